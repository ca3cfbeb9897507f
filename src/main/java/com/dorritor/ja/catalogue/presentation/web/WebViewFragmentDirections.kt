/*
 * Gives a web view screen one place to get its navigation directions. The two actions local to
 * this screen build argument-free directions straight from their resource ids, and every other
 * function hands off to the graph-wide NavGraphDirections. Callers can therefore navigate from
 * this screen without referencing the graph class. Arguments such as maintenance mode, URL and
 * text, a selection string or a notification flag are forwarded unchanged.
 */
package com.dorritor.ja.catalogue.presentation.web

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor means the type is never instantiated, so the companion's functions are
 * the only way to use it.
 */
class WebViewFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry an empty argument bundle. The id has to match an action
         * declared on this screen's destination in the navigation graph, or the navigation
         * controller cannot resolve it.
         */
        fun actionWebViewFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_loginFragment)

        fun actionWebViewFragmentToHomePage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_homePage)

        /**
         * All three values pass through untouched; the graph-level function decides how they
         * become destination arguments.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String) =
            NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment() = NavGraphDirections.actionGlobalCollectFragment()

        fun actionMainCollectFragment() = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment() = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment() = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment() = NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment() = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * The default lets callers leave out the current selection; the Main variant below applies
         * the same default.
         */
        fun actionGlobalCategoryList(currentSelect: String = "") = NavGraphDirections.actionGlobalCategoryList(currentSelect)

        fun actionMainCategoryList(currentSelect: String = "") = NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment() = NavGraphDirections.actionGlobalCouponFragment()

        fun actionMainCouponFragment() = NavGraphDirections.actionMainCouponFragment()

        fun actionMainPersonalDataFragment() = NavGraphDirections.actionMainPersonalDataFragment()

        fun actionGlobalScanFragment() = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage() = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox() = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox() = NavGraphDirections.actionMainMessageBox()

        /**
         * The flag defaults to false, so a caller must pass true explicitly for the destination to
         * receive it set.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false) =
            NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail() = NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment() = NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect() =
            NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment() =
            NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment() =
            NavGraphDirections.actionMainCommodityListFragment()
        fun actionMainScanCodeFragment() =
            NavGraphDirections.actionMainScanCodeFragment()

        fun actionGlobalAccountToWeb() =
            NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment() =
            NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
