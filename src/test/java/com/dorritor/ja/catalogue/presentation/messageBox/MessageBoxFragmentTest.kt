package com.dorritor.ja.catalogue.presentation.messageBox

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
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
    fun messagesStayListedAfterALinkAndATabSwitch() {
        val main = Host.startAtHome(backend.baseUrl())
        val tabs = main.binding.homeBottomTabLayout
        Host.tap(tabs.getTabAt(2)!!.view)
        val list = main.bottomMessageFragment!!.requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
        fun subjects() = Host.views(list).filter { it.id == R.id.message_right_name && it.isShown }.map { (it as TextView).text.toString() }.toList()
        Host.runUntil(10_000) { subjects().size == 3 }

        // 新品上市 links to the women's product list.
        Host.tap(Host.views(list).first { it.id == R.id.message_right_name && (it as TextView).text == "新品上市" })
        Host.runUntil(10_000) { MainActivity.navHostFragment()?.navController?.currentDestination?.id == R.id.commodityListFragment }
        Host.tap(main.binding.backBtn)
        assertEquals(listOf("歡迎加入會員", "新品上市", "門市活動"), subjects())

        Host.tap(tabs.getTabAt(0)!!.view)
        Host.tap(tabs.getTabAt(2)!!.view)
        Host.runUntil(1_000) { false }
        assertEquals(listOf("歡迎加入會員", "新品上市", "門市活動"), subjects())
    }
}
