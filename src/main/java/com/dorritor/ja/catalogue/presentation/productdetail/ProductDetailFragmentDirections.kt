/*
 * Builds NavDirections for the routes the product detail screen can take. Five actions are
 * declared for this fragment itself and wrap their resource ids in ActionOnlyNavDirections, so
 * they carry no arguments. All the others delegate to NavGraphDirections, exposing graph-wide
 * actions under this class's name. Only the maintenance, category list and styling book actions
 * accept arguments, and each passes them through unchanged.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor blocks instances, so every factory is reached through the companion, for
 * example ProductDetailFragmentDirections.actionProductDetailsFragmentToLogin().
 */
class ProductDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections returns just the action id with an empty arguments bundle, so these
     * local routes cannot pass data to their destinations.
     */
    fun actionProductDetailsFragmentToStorePickupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_StorePickupFragment)

    fun actionProductDetailsFragmentToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_login)

    fun actionProductDetailsFragmentToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_webView)

    fun actionProductDetailsFragmentToProductEvaluationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_productEvaluationFragment)

    fun actionProductDetailsFragmentToCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_couponFragment)

    /**
     * Mode, url and text go straight to the global maintenance action in the same order, and no
     * check is applied to the url or text here.
     */
    fun actionGlobalMaintenanceFragment(
        mode: MaintenanceMode,
        url: String,
        text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Global and Main pairs like these call separate NavGraphDirections methods, so each maps to
     * its own graph action rather than being an alias of the other.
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
     * currentSelect defaults to an empty string, so a bare call forwards "" to the graph action.
     * The Main variant below uses the same default.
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
     * isFromNotification defaults to false, so callers must pass true explicitly for that flag to
     * reach the destination.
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
