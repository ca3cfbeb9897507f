/*
 * Gathers the navigation actions reachable from the styling book screen as NavDirections factories
 * in one companion object. One action, to the styling book item screen, is built here as an
 * argument-free ActionOnlyNavDirections from its resource id. Every other method passes its
 * parameters unchanged to the NavGraphDirections function of the same name, so graph-wide actions
 * can be called through this class. The private constructor leaves the companion as the only entry
 * point.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class StylingBookFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so this action gives its destination no Bundle.
         */
        fun actionStylingBookFragmentToStylingBookItemFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_stylingBookFragment_to_stylingBookItemFragment)

        /**
         * Passes mode, url and text through in that order; none has a default, so callers must
         * supply all three.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

        /**
         * Global and Main pairs such as this one and actionGlobalCollectFragment each call their
         * own NavGraphDirections function rather than sharing one.
         */
        fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * currentSelect defaults to an empty string when omitted, and the Main variant below keeps
         * the same default.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionGlobalCategoryList(currentSelect)

        fun actionMainCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

        fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

        fun actionMainPersonalDataFragment(): NavDirections = NavGraphDirections.actionMainPersonalDataFragment()

        fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false, the same value StylingBookFragmentArgs falls back
         * to when the key is absent.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false):
        NavDirections = NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect(): NavDirections = NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment(): NavDirections = NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment(): NavDirections = NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

        fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment(): NavDirections = NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
