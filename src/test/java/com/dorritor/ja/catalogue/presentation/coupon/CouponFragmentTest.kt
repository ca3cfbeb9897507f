/*
 * UI tests of a member's coupon list against a BackendRule server. They cover redeeming the code
 * KIDS50, using the new coupon in store and finding it under the second tab, plus three flows
 * where the server is stopped at a chosen step. openCoupons and typeCode set the screen up; names
 * reads the coupon names of the list page on show, and noData reads its empty state. The failure
 * tests check the message given and that LoadingDialog has been closed.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CouponFragmentTest {
    @get:Rule
    val backend = BackendRule()

    /** The coupon names of the list page now shown. */
    private fun names(main: MainActivity): List<String> = Host.views(main.window.decorView)
        .filter { it is RecyclerView && it.id == R.id.coupon_available_recycler && it.isShown }
        .flatMap { Host.views(it) }.filter { it.id == R.id.coupon_available_right_name }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun aRedeemedCouponUsedInStoreMovesToUsed() {
        val main = openCoupons()
        // The member starts with this single coupon.
        assertEquals(listOf("新會員 NT$100 折價券"), names(main))

        typeCode(main, "KIDS50")
        Host.tap(main.findViewById(R.id.coupon_button))
        Host.runUntil(10_000) { names(main).size == 2 }
        // The redeemed coupon is listed after the existing one.
        assertEquals(listOf("新會員 NT$100 折價券", "童裝 NT$50 折價券"), names(main))

        val row = Host.views(main.findViewById(R.id.coupon_view_pager_2)).first { it.id == R.id.coupon_available_right_name && (it as TextView).text == "童裝 NT$50 折價券" }
        // The row prints the amount alone; the detail prints it after its own "NT$".
        assertEquals("50", (row.parent as View).findViewById<TextView>(R.id.coupon_use_number).text.toString())
        Host.tap((row.parent as View).findViewById(R.id.coupon_title))
        assertEquals(R.id.couponDetailFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        assertEquals("NT$50", main.findViewById<TextView>(R.id.coupon_background_icon).text.toString() + main.findViewById<TextView>(R.id.coupon_money_number).text)
        val use = main.findViewById<View>(R.id.store_employee_button)
        Host.tap(use)
        // The negative button goes ahead with the store use here, after which the use button
        // disappears.
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        Host.runUntil(10_000) { !use.isShown }
        // The button must be GONE, not just hidden by a parent.
        assertEquals(View.GONE, use.visibility)

        main.onBackPressedDispatcher.onBackPressed()
        // Back on the list; the second coupon tab should then list the coupon as used.
        Host.runUntil(2_000) { names(main).isNotEmpty() }
        Host.tap(main.findViewById<TabLayout>(R.id.coupon_tab_layout).getTabAt(1)!!.view)
        Host.runUntil(10_000) { names(main) == listOf("童裝 NT$50 折價券") }
        assertEquals(listOf("童裝 NT$50 折價券"), names(main))
    }

    /** A member's coupon list, opened from the account tab and loaded. */
    private fun openCoupons(): MainActivity {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        Host.scrollAndTap(main.findViewById(R.id.account_coupons_layout))
        // Waits for the first names, so callers start from a loaded list.
        Host.runUntil(10_000) { names(main).isNotEmpty() }
        return main
    }

    /** A tap on the code field, then [text] typed into it. */
    private fun typeCode(main: MainActivity, text: String) {
        val code = main.findViewById<EditText>(R.id.coupon_input)
        Host.tap(code)
        code.setText(text)
    }

    /** Whether the list page now shown says it has no coupons. */
    private fun noData(main: MainActivity): Boolean = Host.views(main.window.decorView).any { it.id == R.id.coupon_no_data && it.isShown }

    @Test
    fun aListThatCannotReachTheServerShowsNoCouponsAndNoLoader() {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        // The server is stopped before the list opens, so its very first load fails.
        backend.server.stop()
        Host.scrollAndTap(main.findViewById(R.id.account_coupons_layout))
        Host.runUntil(10_000) { noData(main) }
        assertEquals(true, noData(main))
        assertFalse(LoadingDialog.isShowing())
    }

    @Test
    fun aCodeThatCannotReachTheServerSaysItFailedAndNoLoaderStays() {
        val main = openCoupons()
        typeCode(main, "KIDS50")
        // The server is stopped after the list has loaded and the code is typed, so only the
        // redeem call fails.
        backend.server.stop()
        Host.tap(main.findViewById(R.id.coupon_button))
        Host.runUntil(10_000) { Host.toast() == main.getString(R.string.coupon_received_failed) }
        assertEquals(main.getString(R.string.coupon_received_failed), Host.toast())
        assertFalse(LoadingDialog.isShowing())
    }

    @Test
    fun aStoreUseThatCannotReachTheServerSaysTheConnectionFailed() {
        val main = openCoupons()
        typeCode(main, "KIDS50")
        Host.tap(main.findViewById(R.id.coupon_button))
        Host.runUntil(10_000) { names(main).size == 2 }
        val row = Host.views(main.findViewById(R.id.coupon_view_pager_2)).first { it.id == R.id.coupon_available_right_name && (it as TextView).text == "童裝 NT$50 折價券" }
        Host.tap((row.parent as View).findViewById(R.id.coupon_title))
        // The server is stopped once the detail is open, so only the store-use request fails.
        backend.server.stop()
        Host.tap(main.findViewById(R.id.store_employee_button))
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        Host.runUntil(10_000) { !LoadingDialog.isShowing() }
        assertFalse(LoadingDialog.isShowing())
        // The failure text appears in a dialog's content view, not in a toast.
        assertEquals(main.getString(R.string.connection_failed), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dv_content).text.toString())
    }
}
