/*
 * Builds the NavDirections used to navigate away from the L2 page. Every method lives in the
 * companion object and returns a new NavDirections for a caller to hand to NavController.navigate.
 * The first two wrap action ids from R in ActionOnlyNavDirections. All the others pass their
 * arguments unchanged to NavGraphDirections, so graph-wide actions can be reached through this
 * class. Nothing is cached and nothing is shared between calls.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor rules out instances, so callers reach the companion functions through
 * the class name.
 */
class LTwoPageFragmentDirections private constructor() {
    companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so this
     * action and the next pass no data to the destination.
     */
    fun actionL2PageFragmentToL2PageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_l2PageFragment_to_l2PageFragment)

    fun actionL2PageFragmentToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_l2PageFragment_to_WebViewFragment)

    /**
     * The three arguments go to NavGraphDirections in the same order, with no checks here; how
     * they are read depends on that class.
     */
    fun actionGlobalMaintenanceFragment(
        mode: MaintenanceMode,
        url: String,
        text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * When currentSelect is left out, an empty string is forwarded, so callers without a selection
     * can call this with no arguments.
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)

    fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
            NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

    fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

    fun actionMainPersonalDataFragment(): NavDirections = NavGraphDirections.actionMainPersonalDataFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false, so only callers that pass true mark the navigation as
     * coming from a notification.
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()

    fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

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
