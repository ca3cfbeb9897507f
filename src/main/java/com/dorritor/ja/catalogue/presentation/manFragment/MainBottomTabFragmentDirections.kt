/*
 * Builds NavDirections objects for the main bottom tab and its child screens, for use with
 * NavController.navigate instead of raw action ids. Local actions wrap an R.id action in
 * ActionOnlyNavDirections, which carries no arguments. Global actions delegate to
 * NavGraphDirections, so the graph-level definition stays the single source. Every member lives in
 * the companion, so calls read as MainBottomTabFragmentDirections.actionX().
 */
package com.dorritor.ja.catalogue.presentation.manFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor makes the class only a namespace for its companion functions.
 */
class MainBottomTabFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments. Navigating with an action that is not defined
     * from the current destination fails at runtime.
     */
    fun actionHomePageToL2PageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homePage_to_l2PageFragment)

    fun actionScanFragmentToScanInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_scanInputFragment)

    fun actionScanFragmentToScanCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_scanCodeFragment)

    fun actionScanFragmentToScanFunFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_scanFunFragment)

    fun actionScanFragmentToScanHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_scanHistoryFragment)

    fun actionWebViewFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webViewFragment_to_loginFragment)

    /**
     * The only function here that takes arguments: mode, url and text are passed unchanged to
     * NavGraphDirections.
     */
    fun actionGlobalMaintenanceFragment(
        mode: MaintenanceMode,
        url: String,
        text: String
    ): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalCategoryList(): NavDirections = NavGraphDirections.actionGlobalCategoryList()

    fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * A distinct global action from actionGlobalLoginFragment. Both only delegate, so how they
     * differ lies in NavGraphDirections and the graph.
     */
    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()
  }
}
