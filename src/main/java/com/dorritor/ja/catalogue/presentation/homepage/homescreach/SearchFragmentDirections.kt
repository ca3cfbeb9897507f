/*
 * Provides the navigation actions for the search screen, each built by forwarding its arguments
 * unchanged to the matching NavGraphDirections factory and returning the NavDirections it creates.
 * The class holds no state and has no reachable constructor, so the companion functions are its
 * only entry points. Default parameter values declared here are applied before the call is
 * forwarded.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves only the companion functions usable; no instance can be created.
 */
class SearchFragmentDirections private constructor() {
    companion object {
        /**
         * The mode, url and text arguments are forwarded in the same order with no checks, so any
         * string, including an empty one, reaches the graph factory as given.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String): NavDirections =
            NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)
        /**
         * Each Global and Main pair calls two separate graph factories, even where neither takes
         * arguments.
         */
        fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()
        fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()
        fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()
        fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()
        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()
        fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
        /**
         * When no argument is given, currentSelect defaults to an empty string, so the factory
         * always receives a non-null value.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionGlobalCategoryList(currentSelect)
        /**
         * This uses the same empty-string default as the Global variant, so both actions receive
         * identical input when called with no argument.
         */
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
         * isFromNotification is false unless the caller passes true, so only explicit callers mark
         * the navigation as coming from a notification.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionMainStylingBook(isFromNotification)
        fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()
        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()
        /**
         * This action takes no arguments and calls its own graph factory, which is separate from
         * the one used by actionGlobalLoginFragment.
         */
        fun actionGlobalLoginFragmentForCollect(): NavDirections = NavGraphDirections.actionGlobalLoginFragmentForCollect()
        fun actionGlobalCommodityListFragment(): NavDirections = NavGraphDirections.actionGlobalCommodityListFragment()
        fun actionMainCommodityListFragment(): NavDirections = NavGraphDirections.actionMainCommodityListFragment()
        fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()
        fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()
        fun actionGlobalAccountToCouponFragment(): NavDirections = NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
