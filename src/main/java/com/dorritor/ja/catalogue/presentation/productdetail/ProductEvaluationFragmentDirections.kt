/*
 * Builds NavDirections for each navigation the product evaluation screen can take. Two actions
 * belong to this screen and carry no arguments. Every other factory forwards to the same-named
 * NavGraphDirections factory, so the destination and arguments of those actions are defined in the
 * navigation graph, not here.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor prevents instances; every factory lives in the companion object and is
 * called on the class name.
 */
class ProductEvaluationFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps this screen's login action id in ActionOnlyNavDirections, which carries the id
         * with an empty argument bundle.
         */
        public fun actionProductEvaluationFragmentToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productEvaluationFragment_to_login)

        /**
         * Works the same way as the login action but uses the web action id, so no arguments are
         * sent.
         */
        public fun actionProductEvaluationFragmentToWeb(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productEvaluationFragment_to_web)

        /**
         * Passes mode, url and text unchanged to the graph's maintenance action; it is the only
         * forwarded factory that takes more than one argument.
         */
        public fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        /**
         * Several destinations have both a Global and a Main variant. Each variant forwards to its
         * own graph action, so choosing one only chooses which action id is used.
         */
        public fun actionGlobalCollectFragment(): NavDirections =
            NavGraphDirections.actionGlobalCollectFragment()

        public fun actionMainCollectFragment(): NavDirections =
            NavGraphDirections.actionMainCollectFragment()

        public fun actionGlobalWebViewFragment(): NavDirections =
            NavGraphDirections.actionGlobalWebViewFragment()

        public fun actionMainWebViewFragment(): NavDirections =
            NavGraphDirections.actionMainWebViewFragment()

        public fun actionGlobalAccountFragment(): NavDirections =
            NavGraphDirections.actionGlobalAccountFragment()

        public fun actionMainAccountFragment(): NavDirections =
            NavGraphDirections.actionMainAccountFragment()

        public fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()

        /**
         * currentSelect is always passed on explicitly, so when a caller omits it, the default
         * declared here applies instead of any default in the graph.
         */
        public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)

        public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionMainCategoryList(currentSelect)

        public fun actionGlobalCouponFragment(): NavDirections =
            NavGraphDirections.actionGlobalCouponFragment()

        public fun actionMainCouponFragment(): NavDirections =
            NavGraphDirections.actionMainCouponFragment()

        public fun actionMainPersonalDataFragment(): NavDirections =
            NavGraphDirections.actionMainPersonalDataFragment()

        public fun actionGlobalScanFragment(): NavDirections =
            NavGraphDirections.actionGlobalScanFragment()

        public fun actionGlobalHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment()

        public fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

        public fun actionGlobalMessageBox(): NavDirections =
            NavGraphDirections.actionGlobalMessageBox()

        public fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification defaults to false and is forwarded unchanged to the styling book
         * action.
         */
        public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionMainStylingBook(isFromNotification)

        public fun actionMainStylingBookDetail(): NavDirections =
            NavGraphDirections.actionMainStylingBookDetail()

        public fun actionGlobalRegisterFragment(): NavDirections =
            NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * Differs from actionGlobalLoginFragment only in which graph action it forwards to.
         */
        public fun actionGlobalLoginFragmentForCollect(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragmentForCollect()

        public fun actionGlobalCommodityListFragment(): NavDirections =
            NavGraphDirections.actionGlobalCommodityListFragment()

        public fun actionMainCommodityListFragment(): NavDirections =
            NavGraphDirections.actionMainCommodityListFragment()

        public fun actionMainScanCodeFragment(): NavDirections =
            NavGraphDirections.actionMainScanCodeFragment()

        public fun actionGlobalAccountToWeb(): NavDirections =
            NavGraphDirections.actionGlobalAccountToWeb()

        public fun actionGlobalAccountToCouponFragment(): NavDirections =
            NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
