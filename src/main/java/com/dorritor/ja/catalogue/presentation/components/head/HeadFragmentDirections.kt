/*
 * Gives HeadFragment callers a set of navigation directions that all come from the app-wide
 * NavGraphDirections. Each function forwards its arguments unchanged and returns the NavDirections
 * that object builds, so adding or renaming a graph action means updating the matching forwarder
 * here. Many actions come in Global and Main pairs that differ only in which graph action they
 * resolve to.
 */
package com.dorritor.ja.catalogue.presentation.components.head

import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion functions as the only way in, and no instance is
 * ever created.
 */
class HeadFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action with required arguments, and mode, url and text are passed to the
     * graph action in that order.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * The Global and Main forms of an action resolve to separate graph actions, so changing one
     * does not affect the other.
     */
    fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * @param currentSelect Default as empty string
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionGlobalCategoryList(currentSelect)

    /**
     * @param currentSelect Default as empty string
     */
    fun actionMainCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

    fun actionMainCouponFragment(): NavDirections = NavGraphDirections.actionMainCouponFragment()

    /**
     * Only a Main form exists for this destination, as for StylingBook, StylingBookDetail and
     * ScanCode.
     */
    fun actionMainPersonalDataFragment(): NavDirections = NavGraphDirections.actionMainPersonalDataFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    /**
     * HomePage and HomeFragment are distinct graph actions, not aliases of each other.
     */
    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * @param isFromNotification Default as false
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionMainStylingBookDetail(): NavDirections = NavGraphDirections.actionMainStylingBookDetail()

    fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Resolves to a graph action separate from actionGlobalLoginFragment, even though both are
     * Global login entries.
     */
    fun actionGlobalLoginFragmentForCollect(): NavDirections = NavGraphDirections.actionGlobalLoginFragmentForCollect()

    fun actionGlobalCommodityListFragment(): NavDirections = NavGraphDirections.actionGlobalCommodityListFragment()

    fun actionMainCommodityListFragment(): NavDirections = NavGraphDirections.actionMainCommodityListFragment()

    fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

    fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    /**
     * Like actionGlobalAccountToWeb, this has no Main counterpart in this set.
     */
    fun actionGlobalAccountToCouponFragment(): NavDirections = NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
