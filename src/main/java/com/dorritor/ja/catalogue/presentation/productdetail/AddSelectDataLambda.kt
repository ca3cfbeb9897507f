/*
 * Callback that applies a newly chosen pants length to the fragment field, view model and spinner,
 * ignoring empty values and the constructor's length.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

class AddSelectDataLambda constructor(private val pantsLength:String, private val fragment:ProductHomeFragment):
    (String) -> Unit {
    override fun invoke(it: String) {
        if (pantsLength != it && it.isNotEmpty()) {
            fragment.pantsLength = it
            fragment.viewModel.currentPantsLength = fragment.pantsLength
            fragment.binding.pantsValueSpinner.setText(it)
        }
    }
}
