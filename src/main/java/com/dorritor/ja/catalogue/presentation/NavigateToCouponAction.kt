/*
 * When invoked as a plain () -> Unit, navigates from the main graph to the coupon screen.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

object NavigateToCouponAction: () -> Unit {

    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        // If the nav host fragment or its NavController is null, the call does nothing.
        MainActivity.navHostFragment()?.let { navHostFragment ->
            FragmentExt.findNavController(navHostFragment)?.let { navController ->
                navController.navigateWithoutCrash(R.id.action_main_couponFragment)
            }
        }
    }
}
