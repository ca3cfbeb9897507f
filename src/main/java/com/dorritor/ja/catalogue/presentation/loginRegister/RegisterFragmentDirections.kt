/*
 * Gathers the navigation actions the register screen can fire, each built by a companion function
 * that returns NavDirections. Only actionRegisterFragmentToWebView names an action local to this
 * screen. Every other function forwards to NavGraphDirections with its arguments unchanged, so the
 * graph-level definition decides the destination and argument bundle. The private constructor
 * means the class never has instances, so everything is reached through the class name.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class RegisterFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps the action id in ActionOnlyNavDirections, which carries an empty argument bundle, so
     * the web view screen reached this way receives no arguments from here.
     */
    fun actionRegisterFragmentToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_webView)

    /**
     * The arguments pass through in the same order (mode, url, text), and none of them is checked
     * or defaulted here.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode,url,text)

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
     * currentSelect defaults to an empty string when omitted; actionMainCategoryList has the same
     * default, and both forward the value as is.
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
     * Omitting isFromNotification sends false to NavGraphDirections.actionMainStylingBook.
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Kept apart from actionGlobalLoginFragment because each maps to its own graph action, so the
     * two can lead to different destinations or options.
     */
    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    fun actionMainScanCodeFragment(): NavDirections =
        NavGraphDirections.actionMainScanCodeFragment()

    fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
