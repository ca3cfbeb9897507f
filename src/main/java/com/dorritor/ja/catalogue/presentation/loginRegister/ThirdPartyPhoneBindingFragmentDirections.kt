/*
 * Collects the navigation actions available from ThirdPartyPhoneBindingFragment as static
 * NavDirections factories, so callers build a destination without touching resource ids. Only the
 * homepage action belongs to this screen; the rest forward to the global actions in
 * NavGraphDirections and return what it builds.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class ThirdPartyPhoneBindingFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so an ActionOnlyNavDirections holding just the action id is enough.
     */
    fun actionThirdPartyPhoneBindingFragmentToHomepage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thirdPartyPhoneBindingFragment_to_homepage)

    /**
     * Passes mode, url and text through unchanged as the maintenance screen's arguments.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalCategoryList(): NavDirections = NavGraphDirections.actionGlobalCategoryList()

    fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()
  }
}
