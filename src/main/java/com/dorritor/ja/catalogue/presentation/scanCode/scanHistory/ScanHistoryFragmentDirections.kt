/*
 * Routes the scan-history screen to the graph-wide global actions by delegating each call to
 * NavGraphDirections. The methods keep no state, and the NavDirections they return is only a
 * description that a NavController still has to navigate with.
 */
package com.dorritor.ja.catalogue.presentation.scanCode.scanHistory

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * Cannot be instantiated; the companion functions are the whole interface.
 */
class ScanHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * The maintenance mode and both strings are forwarded in the same order, so whatever the
         * destination needs must already be correct here.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalCategoryList(): NavDirections = NavGraphDirections.actionGlobalCategoryList()

        fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

        fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * Follows the same delegation as the other no-argument actions, with only the target
         * action differing.
         */
        fun actionGlobalLoginFragmentForCollect(): NavDirections = NavGraphDirections.actionGlobalLoginFragmentForCollect()
    }
}
