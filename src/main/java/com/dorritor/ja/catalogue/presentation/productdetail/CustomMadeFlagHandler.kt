/*
 * Routes the custom-made flag: true calls the fragment's semiLayout, false calls selectSize.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

internal class CustomMadeFlagHandler(
    private val fragment: ProductHomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(isCustomMade: Boolean) {
        if (isCustomMade) {
            fragment.semiLayout()
        } else {
            fragment.selectSize()
        }
    }
}
