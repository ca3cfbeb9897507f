/*
 * Gives the scan-code screen its navigation actions. Each method forwards its arguments unchanged
 * to the function of the same name on NavGraphDirections.Companion and returns that NavDirections.
 * No method adds logic of its own, so action IDs and argument bundles come only from the
 * graph-level directions. If a graph-level signature changes, the matching method here must change
 * with it, or the code will not compile.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor stops instances from being made, so every action is reached through the
 * companion, e.g. ScanCodeFragmentDirections.actionGlobalScanFragment().
 */
public class ScanCodeFragmentDirections private constructor() {
    public companion object {
        /**
         * This is the only action with more than one argument. mode, url and text are passed in
         * that order, and url and text are both String, so reordering them here without matching
         * the callee would swap them with no compile error.
         */
        public fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String,
        ): NavDirections = NavGraphDirections.Companion.actionGlobalMaintenanceFragment(mode, url,
                text)

        /**
         * Global and Main pairs, such as this one and actionMainCollectFragment, each forward to
         * their own graph-level function, so they can yield different actions despite similar
         * names.
         */
        public fun actionGlobalCollectFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalCollectFragment()

        public fun actionMainCollectFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainCollectFragment()

        public fun actionGlobalWebViewFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalWebViewFragment()

        public fun actionMainWebViewFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainWebViewFragment()

        public fun actionGlobalAccountFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalAccountFragment()

        public fun actionMainAccountFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainAccountFragment()

        public fun actionGlobalLoginFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalLoginFragment()

        /**
         * currentSelect may be omitted. Whatever the caller passes, or the default, goes to the
         * graph-level action as is, exactly as in the Main variant below.
         */
        public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
                NavGraphDirections.Companion.actionGlobalCategoryList(currentSelect)

        public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
                NavGraphDirections.Companion.actionMainCategoryList(currentSelect)

        public fun actionGlobalCouponFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalCouponFragment()

        public fun actionMainCouponFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainCouponFragment()

        public fun actionMainPersonalDataFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainPersonalDataFragment()

        public fun actionGlobalScanFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalScanFragment()

        public fun actionGlobalHomeFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalHomeFragment()

        public fun actionGlobalHomePage(): NavDirections =
                NavGraphDirections.Companion.actionGlobalHomePage()

        public fun actionGlobalMessageBox(): NavDirections =
                NavGraphDirections.Companion.actionGlobalMessageBox()

        public fun actionMainMessageBox(): NavDirections =
                NavGraphDirections.Companion.actionMainMessageBox()

        /**
         * isFromNotification defaults to false, so callers must pass true explicitly to get the
         * other case.
         */
        public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
                NavGraphDirections.Companion.actionMainStylingBook(isFromNotification)

        public fun actionMainStylingBookDetail(): NavDirections =
                NavGraphDirections.Companion.actionMainStylingBookDetail()

        public fun actionGlobalRegisterFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalRegisterFragment()

        public fun actionGlobalLoginFragmentForCollect(): NavDirections =
                NavGraphDirections.Companion.actionGlobalLoginFragmentForCollect()

        public fun actionGlobalCommodityListFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalCommodityListFragment()

        public fun actionMainCommodityListFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainCommodityListFragment()

        public fun actionMainScanCodeFragment(): NavDirections =
                NavGraphDirections.Companion.actionMainScanCodeFragment()

        public fun actionGlobalAccountToWeb(): NavDirections =
                NavGraphDirections.Companion.actionGlobalAccountToWeb()

        public fun actionGlobalAccountToCouponFragment(): NavDirections =
                NavGraphDirections.Companion.actionGlobalAccountToCouponFragment()
    }
}
