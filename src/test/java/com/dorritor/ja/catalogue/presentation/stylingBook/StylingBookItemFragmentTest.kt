/*
 * Starts as a signed-in member on the account tab, opens the messages entry, taps the first mail
 * category and waits for its mail list. It checks the three mail titles in order. Then it taps the
 * second mail's detail control and checks that the detail destination shows that mail's title.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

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
import org.robolectric.annotation.GraphicsMode
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StylingBookItemFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMessageOfACategoryOpens() {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        Host.scrollAndTap(main.findViewById(R.id.account_message_layout))
        var categories: RecyclerView? = null
        // The recycler view is looked up again on each poll, because it exists only once the
        // destination's view has been attached.
        Host.runUntil(10_000) { categories = main.findViewById(R.id.styling_book_recycler_view); (categories?.childCount ?: 0) > 0 }
        Host.tap(categories!!.getChildAt(0))

        var mails: RecyclerView? = null
        Host.runUntil(10_000) { mails = main.findViewById(R.id.styling_book_item_recycler_view); (mails?.childCount ?: 0) > 0 }
        assertEquals(R.id.stylingBookItemFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        assertEquals(listOf("歡迎加入會員", "新品上市", "門市活動"),
            (0 until mails!!.childCount).map { mails!!.getChildAt(it).findViewById<TextView>(R.id.item_recycler_title).text.toString() })
        // Index 1 is 新品上市, the title the detail page must then show.
        Host.tap(mails!!.getChildAt(1).findViewById(R.id.item_recycler_detail_click))

        assertEquals(R.id.stylingBookItemDetailFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        assertEquals("新品上市", main.findViewById<TextView>(R.id.item_recycler_detail_title).text.toString())
    }
}
