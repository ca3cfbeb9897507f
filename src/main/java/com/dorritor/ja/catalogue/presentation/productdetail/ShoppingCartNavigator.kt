/*
 * Opens the web view destination with isToCart set to true through navigateWithoutCrash on the
 * fragment's nav controller; when FragmentExt finds no controller, nothing happens.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.core.os.bundleOf

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

class ShoppingCartNavigator(private val homeFragment: ProductHomeFragment) :
    (() -> Unit) {
    override fun invoke() {
        FragmentExt.findNavController(homeFragment)?.navigateWithoutCrash(
            R.id.action_main_webViewFragment,
            bundleOf("isToCart" to true)
        )
    }
}
