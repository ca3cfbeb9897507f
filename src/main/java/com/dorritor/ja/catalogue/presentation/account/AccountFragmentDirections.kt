/*
 * Builds the navigation directions used from the account screen, as NavDirections values that pair
 * an action id with an argument bundle. Actions local to this screen either wrap a fixed action id
 * in ActionOnlyNavDirections, which carries no arguments, or, for the styling book, use a private
 * data class that packs its flag into a Bundle. Graph-wide actions are forwarded unchanged to
 * NavGraphDirections, so callers can reach those destinations through this one class as well. The
 * class cannot be instantiated, so every direction is obtained through the companion functions.
 */
package com.dorritor.ja.catalogue.presentation.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    /**
     * The flag defaults to false and reaches the destination only through the bundle built by the
     * private class below.
     */
    fun actionMyAccountToStylingBookFragment(isFromNotification: Boolean = false): NavDirections
        = ActionMyAccountToStylingBookFragment(isFromNotification)

    /**
     * This action carries only its id, so its argument bundle is empty.
     */
    fun actionMyAccountToCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_to_couponFragment)

    fun actionMyAccountToPersonalDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_to_personalDataFragment)

    fun actionAccountFragmentToDelMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_delMemberFragment)

    fun actionAccountFragmentToCollectMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_collectMainFragment)

    fun actionAccountFragmentToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_webView)

    fun actionMyAccountToVideoSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_to_videoSettingsFragment)

    fun actionMyAccountToLanguageSelectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_to_languageSelectFragment)

    /**
     * All three values are forwarded as given, and none has a default here, so each caller must
     * supply a mode, a url and a text.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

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
     * Omitting currentSelect sends the default value declared here, which is forwarded unchanged
     * like any other value.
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
     * This carries the same flag as actionMyAccountToStylingBookFragment, but through the
     * graph-wide action rather than the account screen's own action id.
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

  /**
   * Being a data class, two instances with the same flag compare equal and share a hash code.
   */
  private data class ActionMyAccountToStylingBookFragment(
    val isFromNotification: Boolean = false,
  ) : NavDirections {
    /**
     * This id has to match an action declared in the navigation graph resource, or navigating with
     * these directions cannot resolve it.
     */
    override val actionId: Int = R.id.action_my_account_to_stylingBookFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name that the destination reads. For example, a call
        // with true puts isFromNotification=true into the bundle.
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }
}
