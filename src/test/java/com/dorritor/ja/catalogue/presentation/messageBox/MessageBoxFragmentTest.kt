/*
 * Opens the message tab and checks three things: which messages carry the new tag, how the bottom
 * bar's red circle tracks unread messages, and that the list stays complete after following a
 * message's link and switching tabs. The local helpers subjects, row and isNew read the recycler's
 * current views on every call, so they see the list after each redraw.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessageBoxFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun recentUnreadMessagesAreMarkedNewUntilReadAndStayListedAfterALinkAndATabSwitch() {
        val main = Host.startAtHome(backend.baseUrl())
        // The red circle's state comes from the activity-scoped view model that the bottom tab bar
        // shares.
        val redCircle = ViewModelProvider(main)[MainBottomTabViewModel::class.java].messageRedCircle
        val tabs = main.binding.homeBottomTabLayout
        Host.tap(tabs.getTabAt(2)!!.view)
        // Tab 2 is the message tab.
        val list = main.bottomMessageFragment!!.requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
        fun subjects() = Host.views(list).filter { it.id == R.id.message_right_name && it.isShown }.map { (it as TextView).text.toString() }.toList()
        Host.runUntil(10_000) { subjects().size == 3 }
        // A row is the message_body whose texts include the title; first() throws if no row
        // matches.
        fun row(title: String) = Host.views(list).first { it.id == R.id.message_body && Host.texts(it).any { t -> t.second == title } }
        fun isNew(title: String) = row(title).findViewById<TextView>(R.id.message_right_tag).visibility == View.VISIBLE

        // Sent at the backend's start, a day before it and ten days before it.
        assertEquals(listOf(false, true, true), listOf("歡迎加入會員", "新品上市", "門市活動").map { isNew(it) })
        assertEquals(true, redCircle.value)
        Host.tap(row("門市活動"))
        assertTrue(Host.runUntil(5_000) { !isNew("門市活動") })
        // The circle stays on because 新品上市 is still unread.
        assertEquals(true, redCircle.value)

        // The last recent one links to the women's product list; back on the messages, none is left unread and all are listed.
        Host.tap(Host.views(list).first { it.id == R.id.message_right_name && (it as TextView).text == "新品上市" })
        // Waits for the link to open the product list before going back.
        Host.runUntil(10_000) { MainActivity.navHostFragment()?.navController?.currentDestination?.id == R.id.commodityListFragment }
        Host.tap(main.binding.backBtn)
        // With 新品上市 read as well, nothing unread is left, so the circle clears.
        assertTrue(Host.runUntil(5_000) { redCircle.value == false })
        assertEquals(listOf("歡迎加入會員", "新品上市", "門市活動"), subjects())

        Host.tap(tabs.getTabAt(0)!!.view)
        Host.tap(tabs.getTabAt(2)!!.view)
        // The condition never holds, so the full 1_000 runs and the list redraws before it is
        // compared.
        Host.runUntil(1_000) { false }
        assertEquals(listOf("歡迎加入會員", "新品上市", "門市活動"), subjects())
    }
}
