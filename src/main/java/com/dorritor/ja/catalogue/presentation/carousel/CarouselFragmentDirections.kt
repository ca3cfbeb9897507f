/*
 * Exposes the carousel screen's navigation actions, each forwarding to the matching global action
 * on NavGraphDirections without adding anything. The private constructor leaves the companion
 * object as the only way in, so callers write CarouselFragmentDirections.actionGlobalX(). Only the
 * maintenance action takes parameters.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class CarouselFragmentDirections private constructor() {
    companion object {
        /**
         * Passes mode, url and text through in the same order, with no defaults or checks applied
         * here.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String) =
                NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)
        
        fun actionGlobalCollectFragment() = NavGraphDirections.actionGlobalCollectFragment()
        
        fun actionGlobalWebViewFragment() = NavGraphDirections.actionGlobalWebViewFragment()
        
        fun actionGlobalAccountFragment() = NavGraphDirections.actionGlobalAccountFragment()
        
        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()
        
        fun actionGlobalCategoryList() = NavGraphDirections.actionGlobalCategoryList()
        
        fun actionGlobalCouponFragment() = NavGraphDirections.actionGlobalCouponFragment()
        
        fun actionGlobalScanFragment() = NavGraphDirections.actionGlobalScanFragment()
        
        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()
        
        fun actionGlobalHomePage() = NavGraphDirections.actionGlobalHomePage()
        
        fun actionGlobalMessageBox() = NavGraphDirections.actionGlobalMessageBox()
        
        fun actionGlobalRegisterFragment() = NavGraphDirections.actionGlobalRegisterFragment()
        
        /**
         * A separate global action from actionGlobalLoginFragment, though both reach
         * NavGraphDirections the same way.
         */
        fun actionGlobalLoginFragmentForCollect() =
                NavGraphDirections.actionGlobalLoginFragmentForCollect()
    }
}
