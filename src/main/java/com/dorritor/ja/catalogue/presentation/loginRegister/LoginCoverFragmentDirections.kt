/*
 * Builds the NavDirections that lead away from the login cover screen, for a NavController to
 * navigate with. The first five functions wrap a local action id from R in an
 * ActionOnlyNavDirections, which carries the id and no arguments, so each call returns a new
 * object. The remaining functions forward to NavGraphDirections unchanged, so their ids and
 * argument handling are defined there.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * e.g. LoginCoverFragmentDirections.actionLoginCoverFragmentToLoginFragment().
 */
class LoginCoverFragmentDirections private constructor() {
  companion object {
    /**
     * The action id must be reachable from the current destination in the navigation graph,
     * otherwise NavController.navigate rejects it at run time.
     */
    fun actionLoginCoverFragmentToLoginFragment(): NavDirections =
 
        ActionOnlyNavDirections(R.id.action_loginCoverFragment_to_loginFragment)

    fun actionLoginCoverFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCoverFragment_to_registerFragment)

    fun actionLoginCoverFragmentToPhoneBindingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCoverFragment_to_phoneBindingFragment)

    fun actionLoginCoverFragmentToHomeMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCoverFragment_to_homeMainFragment)

    fun actionLoginCoverFragmentToThirdPartyPhoneBindingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCoverFragment_to_thirdPartyPhoneBindingFragment)

    /**
     * This is the only function here that takes arguments; mode, url and text are handed on
     * unchanged.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Each global function below returns whatever NavGraphDirections builds, adding nothing of its
     * own.
     */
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
