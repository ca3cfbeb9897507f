/*
 * Builds the NavDirections values that the app's navigation graph actions use, each pairing a
 * generated action id with the arguments for its destination. Companion factories return
 * ActionOnlyNavDirections when an action has no arguments. For the four actions that do take
 * arguments, they return one of the private data classes below. Those classes build their Bundle
 * only when `arguments` is read, and the Bundle keys must match the argument names the destination
 * expects. The private constructor leaves the companion as the only entry point.
 */
package com.dorritor.ja.catalogue

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode
import java.io.Serializable

class NavGraphDirections private constructor() {
    companion object {
        /**
         * All three values are required, with no defaults, so a maintenance destination is never
         * reached through this factory without a mode, url and text.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ): NavDirections = ActionGlobalMaintenanceFragment(
            mode,
            url,
            text
        )

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty,
         * so the destinations of these actions receive no arguments from here.
         */
        fun actionGlobalCollectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_collectFragment)

        fun actionMainCollectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_collectFragment)

        fun actionGlobalWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_webViewFragment)

        fun actionMainWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_webViewFragment)

        fun actionGlobalAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_accountFragment)

        fun actionMainAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_accountFragment)

        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)

        /**
         * When the caller omits currentSelect, the default empty string is still written under the
         * "currentSelect" key, so the destination always finds that key present.
         */
        fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
            ActionGlobalCategoryList(currentSelect)

        fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
            ActionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_couponFragment)

        fun actionMainCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_couponFragment)

        fun actionMainPersonalDataFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_personalDataFragment)

        fun actionGlobalScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_scanFragment)

        fun actionGlobalHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_homeFragment)

        fun actionGlobalHomePage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_homePage)

        fun actionGlobalMessageBox(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_message_box)

        fun actionMainMessageBox(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_message_box)

        /**
         * Omitting the flag still puts false into the Bundle, so the destination can read it
         * without checking whether it exists.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
            ActionMainStylingBook(isFromNotification)

        fun actionMainStylingBookDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_styling_book_detail)

        fun actionGlobalRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_registerFragment)

        fun actionGlobalLoginFragmentForCollect(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment_for_collect)

        fun actionGlobalCommodityListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_commodityListFragment)

        fun actionMainCommodityListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_commodityListFragment)

        fun actionMainScanCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_scanCodeFragment)

        fun actionGlobalAccountToWeb(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_account_to_web)

        fun actionGlobalAccountToCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_account_to_couponFragment)
    }

    /**
     * As a data class it compares by value, so two directions built with equal mode, url and text
     * are equal.
     */
    private data class ActionGlobalMaintenanceFragment(
        val mode: MaintenanceMode,
        val url: String,
        val text: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_maintenanceFragment

        override val arguments: Bundle
            get() {
                // Each read of `arguments` builds a new Bundle, so changing a returned Bundle does
                // not alter this directions object.
                val result = Bundle()
                // The check is made on MaintenanceMode's class rather than on the instance, so
                // every call takes the same branch. Parcelable is tried before Serializable. An
                // enum type would pass the Serializable test, because java.lang.Enum implements
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    // This throws only when `arguments` is read, not when the directions object is
                    // created, so a bad mode type surfaces at navigation time.
                    throw UnsupportedOperationException(MaintenanceMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys "url" and "text" must match the argument names the maintenance
                // destination reads.
                result.putString("url", this.url)
                result.putString("text", this.text)
                return result
            }
    }

    /**
     * Differs from ActionMainCategoryList only in its action id. Both write the same
     * "currentSelect" key, so the destination reads its argument the same way whichever action led
     * there.
     */
    private data class ActionGlobalCategoryList(
        val currentSelect: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_category_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("currentSelect", this.currentSelect)
                return result
            }
    }

    private data class ActionMainCategoryList(
        val currentSelect: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_category_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("currentSelect", this.currentSelect)
                return result
            }
    }

    private data class ActionMainStylingBook(
        val isFromNotification: Boolean = false
    ) : NavDirections {
        /**
         * The action id is fixed per class, while the argument comes from the constructor, so one
         * class serves every call of actionMainStylingBook.
         */
        override val actionId: Int = R.id.action_main_styling_book

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored as a primitive boolean under "isFromNotification", which the destination
                // must read with the same key and type.
                result.putBoolean("isFromNotification", this.isFromNotification)
                return result
            }
    }
}
