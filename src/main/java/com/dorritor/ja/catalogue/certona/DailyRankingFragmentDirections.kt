/*
 * Gathers navigation action factories in a companion object, and each one forwards unchanged to
 * the NavGraphDirections function of the same name and returns its NavDirections. The class holds
 * no state and cannot be instantiated, so callers use only the companion functions. Default
 * parameter values are filled in here before forwarding.
 */
package com.dorritor.ja.catalogue.certona

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion functions as the only usable members.
 */
class DailyRankingFragmentDirections private constructor() {

    companion object {
        /**
         * mode, url and text go to the graph's maintenance action as its arguments, unchanged and
         * in the same order.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String,
        ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        /**
         * Global and Main variants call separate graph actions, so choosing one over the other
         * changes which action the navigation uses.
         */
        fun actionGlobalCollectFragment(): NavDirections =
            NavGraphDirections.actionGlobalCollectFragment()

        fun actionMainCollectFragment(): NavDirections =
            NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections =
            NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment(): NavDirections =
            NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections =
            NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment(): NavDirections =
            NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()

        /**
         * Called without an argument, this forwards an empty currentSelect.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)

        fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment(): NavDirections =
            NavGraphDirections.actionGlobalCouponFragment()

        fun actionMainCouponFragment(): NavDirections =
            NavGraphDirections.actionMainCouponFragment()

        fun actionMainPersonalDataFragment(): NavDirections =
            NavGraphDirections.actionMainPersonalDataFragment()

        fun actionGlobalScanFragment(): NavDirections =
            NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage(): NavDirections =
            NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox(): NavDirections =
            NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox(): NavDirections =
            NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false when the caller leaves it out.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail(): NavDirections =
            NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment(): NavDirections =
            NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment(): NavDirections =
            NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment(): NavDirections =
            NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment(): NavDirections =
            NavGraphDirections.actionMainScanCodeFragment()

        /**
         * Like most functions here, takes no arguments and only forwards the call.
         */
        fun actionGlobalAccountToWeb(): NavDirections =
            NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment(): NavDirections =
            NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
