/*
 * Robolectric tests of the account tab for a signed-in member and for a guest, and of logout.
 * openAccountTab starts the app at home and taps the bottom tab whose text is the my_account
 * string; the tests then tap menu rows and read the nav controller's destination. Signing in goes
 * through Host.signIn against the backend rule's server. The logout test checks the token and
 * login state stored in DefaultAppConfig.shared and that the backend no longer accepts the old
 * token.
 */
package com.dorritor.ja.catalogue.presentation.account

import android.content.Intent
import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.BackendRule
import start.Host
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun eachMenuRowOfAMemberOpensItsOwnScreen() {
        // Signs in before the app starts, so the account tab opens in the member state.
        Host.signIn(backend.server, "0912345678")
        val main = openAccountTab()
        val nav = MainActivity.navHostFragment()!!.navController
        val base = backend.baseUrl()
        // linkedMapOf keeps this order, so the rows are tapped as listed. Each value is a piece to
        // find in what opened: part of a native destination's resource entry name, or a backend
        // URL for pages shown in the web view; two rows both expect purchaserecord.
        val screens = linkedMapOf(
            R.id.account_personal_data_layout to "personalDataFragment",
            R.id.account_list_of_receiving_addresses_layout to "${base}account/address",
            R.id.account_change_your_Email_account_layout to "${base}account/security",
            R.id.account_video_setting to "videoSettingsFragment",
            R.id.account_online_store_purchase_history_layout to "${base}order_list",
            R.id.account_refund_record_layout to "${base}refund_list",
            R.id.account_take_delivery_record_layout to "${base}ticket_list",
            R.id.account_order_recycling_box_layout to "${base}order_recycle",
            R.id.account_physical_store_purchase_records_layout to "purchaserecord",
            R.id.account_coupons_layout to "couponFragment",
            R.id.account_my_favorite_layout to "collectMainFragment",
            R.id.account_message_layout to "stylingBookFragment",
            R.id.account_goods_experience_layout to "purchaserecord",
            R.id.account_ec_survey_layout to "ecsurvey",
            R.id.account_del_member_layout to "delMemberIdFragment"
        )
        for ((row, screen) in screens) {
            Host.scrollAndTap(main.findViewById(row))
            // Waits until the tap has left my_account; a row that opens nothing leaves opened as
            // my_account, which fails the check below.
            Host.runUntil(5_000) { nav.currentDestination?.id != R.id.my_account }
            // Web pages carry their address as the url argument and native screens have none, so
            // for those the destination's resource entry name is compared instead; the refund row,
            // for example, must give a url containing the base URL followed by refund_list.
            val opened = nav.currentBackStackEntry?.arguments?.getString("url") ?: main.resources.getResourceEntryName(nav.currentDestination!!.id)
            assertTrue("${main.resources.getResourceEntryName(row)} opened $opened", opened.contains(screen))
            // Back to the account page before the next row; the fixed 1-second run lets the pop
            // settle.
            nav.popBackStack()
            Host.runUntil(1_000) { false }
        }
        // The store questionnaire is a page of the browser.
        Host.scrollAndTap(main.findViewById(R.id.account_store_the_questionnaire_layout))
        // Robolectric records started activities instead of running them, so the browser intent is
        // read from the activity's shadow.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        // The logout button shows and the login entry is gone only in the member state.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.account_log_out_btn).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.login).visibility)
    }

    @Test
    fun aGuestIsSentToLogin() {
        val main = openAccountTab()
        val nav = MainActivity.navHostFragment()!!.navController
        // Logout is hidden for a guest, unlike the member case.
        assertEquals(View.GONE, main.findViewById<View>(R.id.account_log_out_btn).visibility)

        // A member-only row sends a guest to login instead of to coupons.
        Host.scrollAndTap(main.findViewById(R.id.account_coupons_layout))
        Host.runUntil(2_000) { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        nav.popBackStack()
        Host.runUntil(1_000) { false }
        Host.scrollAndTap(main.findViewById(R.id.login))
        Host.runUntil(2_000) { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test
    fun logoutRevokesTheTokenAndClearsTheSession() {
        // Signed in on the first start (which made the app member id); the app opened again.
        Host.startAtHome(backend.baseUrl())
        Host.signIn(backend.server, "0912345678")
        // The token is read before logout, so it can be sent to the backend afterwards.
        val token = DefaultAppConfig.shared.getTokenSP("token", "")
        val main = openAccountTab()
        Host.scrollAndTap(main.findViewById(R.id.account_log_out_btn))
        val nav = MainActivity.navHostFragment()!!.navController
        Host.runUntil(10_000) { nav.currentDestination?.id == R.id.loginFragment }

        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // Each default is the opposite of the expected value, true for the login state and - for
        // the token, so these pass only if logout wrote false and an empty string rather than
        // leaving the keys unset.
        assertFalse(DefaultAppConfig.shared.getLoginStateSp("loginState", true))
        assertEquals("", DefaultAppConfig.shared.getTokenSP("token", "-"))
        val user = URL(backend.baseUrl() + "a/auth/user").openConnection() as HttpURLConnection
        user.setRequestProperty("Authorization", "bearer $token")
        // The old token sent as a bearer to a/auth/user must now get 401, so logout revoked it on
        // the server as well as clearing it locally.
        assertEquals(401, user.responseCode)
        // Back from login returns to my_account, which must now show the guest state.
        main.onBackPressedDispatcher.onBackPressed()
        Host.runUntil(2_000) { nav.currentDestination?.id == R.id.my_account }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.account_log_out_btn).visibility)
    }

    /** Starts the app and taps the bottom tab named Account. */
    private fun openAccountTab(): MainActivity {
        val main = Host.startAtHome(backend.baseUrl())
        val tabs = main.binding.homeBottomTabLayout
        // Tabs are matched by their text rather than by index, so the account tab is found at
        // whatever position it sits.
        Host.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.my_account) }.view)
        // A full second for the tab switch and its fragment before the caller looks up rows.
        Host.runUntil(1_000) { false }
        return main
    }
}
