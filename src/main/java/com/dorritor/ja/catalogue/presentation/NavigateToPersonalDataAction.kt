/*
 * When invoked as a plain () -> Unit, navigates from the main graph to the personal data screen.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

object NavigateToPersonalDataAction: () -> Unit {

    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        // Nothing happens when either the nav host fragment or its NavController is missing.
        MainActivity.navHostFragment()?.let { navHostFragment ->
            FragmentExt.findNavController(navHostFragment)?.let { navController ->
                navController.navigateWithoutCrash(R.id.action_main_personalDataFragment)
            }
        }
    }
}
