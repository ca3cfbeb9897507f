/*
 * Exposes the navigation graph's actions under this screen's directions name. Each function
 * forwards its arguments to the matching NavGraphDirections call and returns what that call
 * returns. The constructor is private, so only the companion functions are used.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class MessageBoxFragmentDirections private constructor() {
    companion object {
        /**
         * mode, url and text are passed through unchanged, and the return type is declared as
         * NavDirections.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        /**
         * Every other function lets Kotlin infer its return type from the matching
         * NavGraphDirections call.
         */
        fun actionGlobalCollectFragment() = NavGraphDirections.actionGlobalCollectFragment()
        fun actionMainCollectFragment() = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment() = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment() = NavGraphDirections.actionMainWebViewFragment()
        fun actionGlobalAccountFragment() = NavGraphDirections.actionGlobalAccountFragment()
        fun actionMainAccountFragment() = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()
        /**
         * The caller's currentSelect, or the default when it is omitted, is forwarded as the
         * action's argument.
         */
        fun actionGlobalCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)
        /**
         * Same forwarding as the global category-list action, but it calls the separately named
         * main action.
         */
        fun actionMainCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment() = NavGraphDirections.actionGlobalCouponFragment()
        fun actionMainCouponFragment() = NavGraphDirections.actionMainCouponFragment()
        fun actionMainPersonalDataFragment() =
            NavGraphDirections.actionMainPersonalDataFragment()

        fun actionGlobalScanFragment() = NavGraphDirections.actionGlobalScanFragment()
        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()
        fun actionGlobalHomePage() = NavGraphDirections.actionGlobalHomePage()
        fun actionGlobalMessageBox() = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox() = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false and is forwarded unchanged to the styling-book
         * action.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false) = NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail() = NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment() = NavGraphDirections.actionGlobalRegisterFragment()
        /**
         * Delegates to its own graph action, which is separate from actionGlobalLoginFragment.
         */
        fun actionGlobalLoginFragmentForCollect() =
            NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment() =
            NavGraphDirections.actionGlobalCommodityListFragment()
        fun actionMainCommodityListFragment() =
            NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment() = NavGraphDirections.actionMainScanCodeFragment()
        /**
         * The two account actions here each delegate to their own named action in the graph.
         */
        fun actionGlobalAccountToWeb() = NavGraphDirections.actionGlobalAccountToWeb()
        fun actionGlobalAccountToCouponFragment() = NavGraphDirections.actionGlobalAccountToCouponFragment()

    }
}
