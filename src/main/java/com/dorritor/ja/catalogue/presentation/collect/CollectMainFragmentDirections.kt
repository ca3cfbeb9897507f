/*
 * Supplies NavDirections values for navigating from the collect screen. One action is built
 * locally from its resource ID, and every other function passes straight through to the
 * NavGraphDirections function of the same name, forwarding any arguments unchanged. The class has
 * a private constructor, so it is used only through its companion functions. Each returned
 * NavDirections carries an action ID and an argument bundle, which NavController.navigate
 * consumes.
 */
package com.dorritor.ja.catalogue.presentation.collect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor stops instances from being created; every function is reached through
 * the companion object.
 */
class CollectMainFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID and no arguments, so this action can't
     * pass data to the web view destination.
     */
    fun actionCollectFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectFragment_to_webViewFragment)

    /**
     * mode, url and text are forwarded in the same order, and the graph-level action builds the
     * argument bundle from them.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * The Global and Main variants each delegate to a separate graph action, and the navigation
     * graph decides which destination each one reaches.
     */
    fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * When the caller leaves out currentSelect, the default value declared here is used, and it is
     * forwarded as given to the graph action.
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

    fun actionMainPersonalDataFragment(): NavDirections =
        NavGraphDirections.actionMainPersonalDataFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false when omitted and is passed through unchanged.
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * This login action is separate from actionGlobalLoginFragment, so it can lead to a different
     * destination or back-stack setup in the graph.
     */
    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

    fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
