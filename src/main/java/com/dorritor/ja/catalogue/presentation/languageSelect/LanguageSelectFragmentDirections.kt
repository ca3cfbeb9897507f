/*
 * Gives the language-select screen its own entry points to the app's shared navigation actions.
 * Each companion function passes its arguments straight to the function of the same name on
 * NavGraphDirections and returns that NavDirections as it is. The class builds nothing itself and
 * keeps no state, so the actions behave just as they do when called on NavGraphDirections
 * directly. Default values fill in currentSelect and isFromNotification when a caller leaves them
 * out.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor blocks instances, so callers reach these functions only through the
 * companion, e.g. LanguageSelectFragmentDirections.actionGlobalHomePage().
 */
class LanguageSelectFragmentDirections private constructor() {
  companion object {
    /**
     * Passes mode, url and text on in the same order. Both url and text are String, so swapping
     * them at a call site still compiles.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Functions without arguments, like this one, return whatever NavGraphDirections builds for
     * the same action name.
     */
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
     * If currentSelect is omitted, the empty string is passed on unchanged, not null, and
     * NavGraphDirections decides what an empty selection means.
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
     * isFromNotification defaults to false, so only callers that pass true change the argument
     * NavGraphDirections receives.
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

    /**
     * Like every function above, this returns the NavGraphDirections result with no extra
     * arguments.
     */
    fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
