package com.dorritor.ja.catalogue.navigation

import android.view.View
import androidx.navigation.NavHostController

/**
 * The navigation host named by the bottom-tab layouts: its pages are hidden and shown again as the
 * user navigates, not destroyed ([KeepViewFragmentNavigator]).
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    /**
     * Registering the navigator while the host sets up its controller makes it the one this host's
     * fragment destinations go through.
     */
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        // Takes the place of the library's navigator of the same name; the container is the one
        // the library's host makes.
        val containerId = if (id != 0 && id != View.NO_ID) id else androidx.navigation.fragment.R.id.nav_host_fragment_container
        navHostController.navigatorProvider.addNavigator(KeepViewFragmentNavigator(requireContext(), childFragmentManager, containerId))
    }
}
