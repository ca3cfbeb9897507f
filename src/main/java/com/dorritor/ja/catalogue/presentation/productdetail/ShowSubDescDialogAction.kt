/*
 * Adapts the fragment's showSubDescDialog call into a no-argument callback.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

class ShowSubDescDialogAction(
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showSubDescDialog()
    }
}
