/*
 * Handles a cart menu tap. It logs an analytics event, then navigates to the web view destination
 * with isToCart set to true.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.core.os.bundleOf
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

class NavigateToCartAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        FirebaseHelper(activity).sendNewGeneralEvent(
            "click_menu",
            "cart",
            "global_menu"
        )
        // If there is no nav host fragment or it yields no NavController, nothing is navigated,
        // but the event has already been sent.
        MainActivity.navHostFragment()?.let { fragment ->
            with(FragmentExt) { fragment.findNavController() }
                ?.navigateWithoutCrash(R.id.action_main_webViewFragment, bundleOf("isToCart" to true))
        }
    }
}
