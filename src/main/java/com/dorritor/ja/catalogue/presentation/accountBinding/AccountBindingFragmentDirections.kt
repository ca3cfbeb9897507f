/*
 * Exposes the navigation graph's global actions to the account binding screen. Each function
 * returns the NavDirections built by the matching NavGraphDirections function, with no changes of
 * its own. The result can then be passed to NavController.navigate.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding

import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor means the class is never instantiated; callers reach the actions only
 * through the companion object.
 */
class AccountBindingFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action here that takes arguments. Mode, url and text are forwarded
     * unchanged and in the same order.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url,
        text)

    fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalCategoryList(): NavDirections = NavGraphDirections.actionGlobalCategoryList()

    fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * This is a separate action from actionGlobalLoginFragment. Both forward without arguments, so
     * picking the wrong one changes the destination.
     */
    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()
  }
}
