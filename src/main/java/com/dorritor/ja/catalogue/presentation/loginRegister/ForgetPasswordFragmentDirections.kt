/*
 * Exposes navigation actions for the forgot-password screen as factory functions. Each one returns
 * the NavDirections that NavGraphDirections builds for the same action and arguments. No state is
 * kept and nothing is added or changed on the way through, so a caller gets the same result as
 * calling NavGraphDirections directly. Many actions come as Global and Main pairs, and only the
 * maintenance, category-list and styling-book actions take arguments.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * object, e.g. ForgetPasswordFragmentDirections.actionGlobalLoginFragment().
 */
class ForgetPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Passes mode, url and text through in that order with no checks, so an empty url or text
     * reaches NavGraphDirections unchanged.
     */
    public fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceFragment(mode, url,
        text)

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
     * A caller that omits currentSelect sends an empty string, not null, to NavGraphDirections.
     */
    public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    /**
     * Uses the same empty-string default as the Global variant and differs only in which
     * NavGraphDirections action it calls.
     */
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
     * A caller that omits the flag passes false to NavGraphDirections.
     */
    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    public fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Like actionGlobalLoginFragment, this takes no arguments, and choosing between the two only
     * selects a different NavGraphDirections action.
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

    /**
     * Like every other no-argument function here, this forwards straight to the NavGraphDirections
     * function of the same name.
     */
    public fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
