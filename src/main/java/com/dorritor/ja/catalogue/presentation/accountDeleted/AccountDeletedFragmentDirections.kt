/*
 * Gives this screen its navigation directions by delegating each companion function to the
 * NavGraphDirections function of the same name, passing its arguments through unchanged. No
 * destination IDs or argument bundles are built here, so changing a target or an argument means
 * changing NavGraphDirections and the navigation graph behind it. NavDirections is the type that a
 * NavController's navigate call accepts.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AccountDeletedFragmentDirections private constructor() {
  companion object {
    /**
     * mode, url and text are forwarded in the same order, with no checks, to the maintenance
     * action.
     */
    fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String):
        NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Argument-free actions like this one return whatever NavGraphDirections returns for the same
     * name.
     */
    fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections =
        NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections =
        NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections =
        NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    /**
     * currentSelect may be omitted, and its default is forwarded like any caller value; the Main
     * variant below has the same default.
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    fun actionMainCouponFragment(): NavDirections =
        NavGraphDirections.actionMainCouponFragment()

    fun actionMainPersonalDataFragment(): NavDirections =
        NavGraphDirections.actionMainPersonalDataFragment()

    fun actionGlobalScanFragment(): NavDirections =
        NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false when callers leave it out, and is forwarded as given.
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionMainStylingBookDetail(): NavDirections =
        NavGraphDirections.actionMainStylingBookDetail()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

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
