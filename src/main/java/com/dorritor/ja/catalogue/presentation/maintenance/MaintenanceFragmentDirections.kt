/*
 * Lets code in the maintenance package build NavDirections through this class instead of naming
 * NavGraphDirections. Every function forwards its arguments unchanged to the NavGraphDirections
 * function of the same name and returns its result. Most destinations come in a Global and a Main
 * variant, each with its own function here. Only the maintenance, category-list and styling-book
 * actions take arguments.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, and callers use only the
 * companion functions.
 */
class MaintenanceFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the same three values that MaintenanceFragmentArgs holds, in the same order: mode,
         * url, text.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

        fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * When the caller omits currentSelect, an empty string is forwarded, not null.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
                NavGraphDirections.actionGlobalCategoryList(currentSelect)

        /**
         * Same default as actionGlobalCategoryList: an empty currentSelect is forwarded when none
         * is given.
         */
        fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
                NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

        fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

        fun actionMainPersonalDataFragment(): NavDirections = NavGraphDirections.actionMainPersonalDataFragment()

        fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false, so a plain call forwards false.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
                NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect(): NavDirections =
                NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment(): NavDirections = NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment(): NavDirections = NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

        fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment(): NavDirections =
                NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
