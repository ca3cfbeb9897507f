/*
 * Lists the navigation actions that SimpleWebViewFragment's code can call. Each function forwards
 * to the NavGraphDirections function of the same name with the same arguments, so every action
 * here is defined on the graph and not on this fragment. The class has a private constructor, so
 * these functions are called through the companion object. Most actions take no arguments. Two of
 * them have defaults that callers may omit, and the maintenance action needs three values.
 */
package com.dorritor.ja.catalogue.presentation.web

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor blocks instances; the class only groups the static-style companion
 * functions.
 */
public class SimpleWebViewFragmentDirections private constructor() {
  public companion object {
    /**
     * All three arguments are required and passed on in order with no defaults or checks.
     */
    public fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String):
        NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Global and Main versions are separate actions in NavGraphDirections; both are forwarded
     * unchanged, and which one to use depends on the graph.
     */
    public fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    public fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    public fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    public fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    public fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    public fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    /**
     * A caller that omits currentSelect still forwards the default value explicitly.
     */
    public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    public fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    public fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

    public fun actionMainPersonalDataFragment(): NavDirections =
        NavGraphDirections.actionMainPersonalDataFragment()

    public fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    public fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    public fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    public fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    public fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * Omitting isFromNotification forwards false.
     */
    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    public fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    public fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    public fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    public fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

    public fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    public fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
