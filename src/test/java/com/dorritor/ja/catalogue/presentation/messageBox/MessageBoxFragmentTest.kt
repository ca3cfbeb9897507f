package com.dorritor.ja.catalogue.presentation.messageBox

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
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
    fun recentUnreadMessagesAreMarkedNewUntilRead() {
        val main = Host.startAtHome(backend.baseUrl())
        val redCircle = ViewModelProvider(main)[MainBottomTabViewModel::class.java].messageRedCircle
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(2)!!.view)
        val list = main.findViewById<RecyclerView>(R.id.message_recycler_view)
        Host.runUntil(10_000) { list.childCount == 3 }
        fun row(title: String) = Host.views(list).first { it.id == R.id.message_body && Host.texts(it).any { t -> t.second == title } }
        fun isNew(title: String) = row(title).findViewById<TextView>(R.id.message_right_tag).visibility == View.VISIBLE

        // Sent at the backend's start, a day before it and ten days before it.
        assertEquals(listOf(false, true, true), listOf("歡迎加入會員", "新品上市", "門市活動").map { isNew(it) })
        assertEquals(true, redCircle.value)

        Host.tap(row("門市活動"))
        assertTrue(Host.runUntil(5_000) { !isNew("門市活動") })
        assertEquals(true, redCircle.value)
        // The last recent one opens its link; back on the messages, none is left unread.
        Host.tap(row("新品上市"))
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(Host.runUntil(5_000) { redCircle.value == false })
    }
}
