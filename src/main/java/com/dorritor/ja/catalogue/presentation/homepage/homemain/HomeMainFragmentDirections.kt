/*
 * Gives the home main screen its navigation actions by forwarding each call to the matching
 * NavGraphDirections factory. Callers get NavDirections objects without referring to the global
 * graph directly. The private constructor leaves the companion functions as the only entry points.
 * Argument defaults are set here and passed through unchanged.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * No instances can be created; call the companion functions instead.
 */
class HomeMainFragmentDirections private constructor() {
  companion object {
    /**
     * The only action here with several required arguments; mode, url and text are forwarded in
     * the same order.
     */
    public fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Several destinations have both a Global and a Main variant. Each variant returns its own
     * graph action, so the caller's choice decides which action the navigation controller follows.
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
     * currentSelect is optional and is forwarded as given to the category list action.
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

    public fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    public fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false and is passed through to the styling book action.
     */
    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    public fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * This is a separate graph action from actionGlobalLoginFragment, so callers must pick the one
     * that fits their flow.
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
