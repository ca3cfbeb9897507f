/*
 * Builds the NavDirections for each navigation the login screen can start. Five local actions wrap
 * a fixed action id in ActionOnlyNavDirections, whose argument bundle is empty. The rest forward
 * unchanged to NavGraphDirections for graph-wide actions. Nothing is navigated here; the returned
 * NavDirections only carry an action id and arguments for a NavController.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        /**
         * Each call creates a new ActionOnlyNavDirections; the destination is fixed entirely by
         * the R.id action, so retargeting is done in the navigation graph.
         */
        fun actionLoginFragmentToForgetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

        fun actionLoginFragmentToRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

        fun actionLoginFragmentToHomeMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_homeMainFragment)

        fun actionLoginFragmentToPhoneBindingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_phoneBindingFragment)

        fun actionLoginFragmentToDelMemberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_delMemberFragment)

        /**
         * The only action here with required arguments; mode, url and text are forwarded as given,
         * with no checks on them.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        /**
         * Global and Main variants map to separate graph actions of matching names, so picking the
         * wrong one changes where the user lands.
         */
        fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

        fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * currentSelect has a default so callers may omit it; whatever value arrives is passed on
         * untouched.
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
         * isFromNotification defaults to false and is forwarded as given.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect(): NavDirections = NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment(): NavDirections = NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment(): NavDirections = NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

        /**
         * Like every action after the local ones, these take no arguments and only delegate to
         * NavGraphDirections.
         */
        fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment(): NavDirections = NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
