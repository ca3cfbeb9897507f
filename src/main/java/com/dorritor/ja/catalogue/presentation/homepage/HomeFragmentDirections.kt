/*
 * Exposes the home screen's navigation actions through a companion object. Each function passes
 * its arguments unchanged to the function of the same name on NavGraphDirections and returns the
 * NavDirections built there, so every destination and argument rule lives in that graph object.
 * The private constructor stops the class from being instantiated, which leaves the companion as
 * the only entry point. Several destinations have both a global and a main variant; these are
 * separate graph actions and cannot replace each other.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * All three values are required and are passed through in this order, so the maintenance
         * destination always receives a mode together with a URL and a text string.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String): NavDirections {
            return NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)
        }

        fun actionGlobalCollectFragment(): NavDirections {
            return NavGraphDirections.actionGlobalCollectFragment()
        }

        fun actionMainCollectFragment(): NavDirections {
            return NavGraphDirections.actionMainCollectFragment()
        }

        fun actionGlobalWebViewFragment(): NavDirections {
            return NavGraphDirections.actionGlobalWebViewFragment()
        }

        fun actionMainWebViewFragment(): NavDirections {
            return NavGraphDirections.actionMainWebViewFragment()
        }

        fun actionGlobalAccountFragment(): NavDirections {
            return NavGraphDirections.actionGlobalAccountFragment()
        }

        fun actionMainAccountFragment(): NavDirections {
            return NavGraphDirections.actionMainAccountFragment()
        }

        fun actionGlobalLoginFragment(): NavDirections {
            return NavGraphDirections.actionGlobalLoginFragment()
        }

        /**
         * The empty-string default means that a caller who omits the argument forwards an empty
         * currentSelect rather than null.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections {
            return NavGraphDirections.actionGlobalCategoryList(currentSelect)
        }

        /**
         * This has the same default as the global variant: calling it with no argument forwards an
         * empty string.
         */
        fun actionMainCategoryList(currentSelect: String = ""): NavDirections {
            return NavGraphDirections.actionMainCategoryList(currentSelect)
        }

        fun actionGlobalCouponFragment(): NavDirections {
            return NavGraphDirections.actionGlobalCouponFragment()
        }

        fun actionMainCouponFragment(): NavDirections {
            return NavGraphDirections.actionMainCouponFragment()
        }

        fun actionMainPersonalDataFragment(): NavDirections {
            return NavGraphDirections.actionMainPersonalDataFragment()
        }

        fun actionGlobalScanFragment(): NavDirections {
            return NavGraphDirections.actionGlobalScanFragment()
        }

        /**
         * Home fragment and home page are distinct actions here, and each one is forwarded to its
         * own graph function.
         */
        fun actionGlobalHomeFragment(): NavDirections {
            return NavGraphDirections.actionGlobalHomeFragment()
        }

        fun actionGlobalHomePage(): NavDirections {
            return NavGraphDirections.actionGlobalHomePage()
        }

        fun actionGlobalMessageBox(): NavDirections {
            return NavGraphDirections.actionGlobalMessageBox()
        }

        fun actionMainMessageBox(): NavDirections {
            return NavGraphDirections.actionMainMessageBox()
        }

        /**
         * The flag defaults to false, so the value forwarded is false unless a caller passes true
         * explicitly.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections {
            return NavGraphDirections.actionMainStylingBook(isFromNotification)
        }

        fun actionMainStylingBookDetail(): NavDirections {
            return NavGraphDirections.actionMainStylingBookDetail()
        }

        fun actionGlobalRegisterFragment(): NavDirections {
            return NavGraphDirections.actionGlobalRegisterFragment()
        }

        /**
         * This is a separate action from actionGlobalLoginFragment, so the function a caller picks
         * decides which graph action runs.
         */
        fun actionGlobalLoginFragmentForCollect(): NavDirections {
            return NavGraphDirections.actionGlobalLoginFragmentForCollect()
        }

        fun actionGlobalCommodityListFragment(): NavDirections {
            return NavGraphDirections.actionGlobalCommodityListFragment()
        }

        fun actionMainCommodityListFragment(): NavDirections {
            return NavGraphDirections.actionMainCommodityListFragment()
        }

        fun actionMainScanCodeFragment(): NavDirections {
            return NavGraphDirections.actionMainScanCodeFragment()
        }

        fun actionGlobalAccountToWeb(): NavDirections {
            return NavGraphDirections.actionGlobalAccountToWeb()
        }

        fun actionGlobalAccountToCouponFragment(): NavDirections {
            return NavGraphDirections.actionGlobalAccountToCouponFragment()
        }
    }
}
