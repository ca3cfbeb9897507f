/*
 * Builds navigation targets for the collect screen by handing every call straight to the app-wide
 * NavGraphDirections under the same name, so each returned NavDirections comes from the
 * graph-level factory and not from this class. Nothing is stored between calls and no call depends
 * on another, so they can be used in any order. An action's arguments or destination can only be
 * changed in NavGraphDirections; this class just mirrors its signatures.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor plus the companion object means the factories are reached only as
 * static-style calls on the class name, and no instance can be created from outside.
 */
class CollectFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards mode, url and text to the graph-level factory in the same order; all three are
         * non-null, so a caller with nothing to pass must still supply a real value rather than
         * null.
         */
        public fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalMaintenanceFragment(
                mode, url, text)

        public fun actionGlobalCollectFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalCollectFragment()

        public fun actionMainCollectFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainCollectFragment()

        public fun actionGlobalWebViewFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalWebViewFragment()

        public fun actionMainWebViewFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainWebViewFragment()

        public fun actionGlobalAccountFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalAccountFragment()

        public fun actionMainAccountFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainAccountFragment()

        public fun actionGlobalLoginFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalLoginFragment()

        /**
         * currentSelect defaults to the empty string here and is passed on unchanged, so a call
         * with no argument sends an empty string rather than leaving the argument out.
         */
        public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalCategoryList(currentSelect)

        /**
         * Same default and pass-through as the global category list action above.
         */
        public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainCategoryList(currentSelect)

        public fun actionGlobalCouponFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalCouponFragment()

        public fun actionMainCouponFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainCouponFragment()

        public fun actionMainPersonalDataFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainPersonalDataFragment()

        public fun actionGlobalScanFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalScanFragment()

        public fun actionGlobalHomeFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalHomeFragment()

        public fun actionGlobalHomePage(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalHomePage()

        public fun actionGlobalMessageBox(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalMessageBox()

        public fun actionMainMessageBox(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false and is forwarded as given, so the destination
         * receives true only when the caller passes it explicitly.
         */
        public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainStylingBook(isFromNotification)

        public fun actionMainStylingBookDetail(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainStylingBookDetail()

        public fun actionGlobalRegisterFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * A separate factory from actionGlobalLoginFragment; both take no arguments and return
         * whatever their own graph-level factories build.
         */
        public fun actionGlobalLoginFragmentForCollect(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalLoginFragmentForCollect()

        public fun actionGlobalCommodityListFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalCommodityListFragment()

        public fun actionMainCommodityListFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainCommodityListFragment()

        public fun actionMainScanCodeFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionMainScanCodeFragment()

        public fun actionGlobalAccountToWeb(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalAccountToWeb()

        public fun actionGlobalAccountToCouponFragment(): NavDirections =
            com.dorritor.ja.catalogue.NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
