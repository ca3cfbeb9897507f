/*
 * Opens an L2 page from the home screen by swiping to the 女裝 category and tapping its 女裝特輯 row. It
 * then checks the product codes in the page's first and last sections. It checks them again after
 * opening a product detail and going back, so the page must rebuild its sections correctly.
 * assertSections reads the home fragment's view tree each time it is called.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import android.view.View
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
class LTwoPageFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun categoryRowOpensTheL2PageWithItsSectionsProducts() {
        val main = Host.startAtHome(backend.baseUrl())
        // The home view is taken once; product names on the L2 page are found inside it.
        val home = main.bottomHomeFragment!!.requireView()
        // swipeHomeTo swipes the home list until a view matches and returns that view. The
        // category is tapped first so that its rows are shown.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_text && (it as TextView).text == "女裝" })
        // The row handles the click, not its label, so the label's parent is tapped.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_item_list_item_text_view && (it as TextView).text == "女裝特輯" }.parent as View)

        // A visible product name is the sign that the L2 page has loaded.
        Host.runUntil(20_000) { Host.views(home).any { it.id == R.id.product_name && it.isShown } }
        assertEquals(R.id.l2PageFragment, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
        assertEquals("女裝特輯", main.binding.leftTitle.text.toString())
        assertSections(main)

        // A product opened from the page, then the back key: each section still shows its own products.
        Host.scrollAndTap(Host.views(home).first { it.id == R.id.click_area && it.isShown })
        Host.runUntil(30_000) { MainActivity.navHostFragment()?.navController?.currentDestination?.id == R.id.productDetailFragment }
        main.onBackPressedDispatcher.onBackPressed()
        assertSections(main)
    }

    /** The page's first section (上衣) starts with women's tops from the catalogue; scrolled to its end, its last (外套) shows the two coats. */
    private fun assertSections(main: MainActivity) {
        val home = main.bottomHomeFragment!!.requireView()
        // A code is the last word of a product name, so "… u0460001" gives u0460001.
        fun codes() = Host.views(home).filter { it.id == R.id.product_name && it.isShown }.map { (it as TextView).text.toString().substringAfterLast(' ') }.toList()
        Host.runUntil(20_000) { codes().isNotEmpty() }
        val page = Host.views(home).first { it.id == R.id.lTowRv && it.isShown } as RecyclerView
        assertEquals("u0460001", codes().first())
        // The scroll is repeated on each check, and itemCount is read again each time, so a list
        // that grows while waiting is scrolled to its new end.
        Host.runUntil(10_000) { page.scrollToPosition(page.adapter!!.itemCount - 1); codes().takeLast(2) == listOf("u0460006", "u0460007") }
        assertEquals(listOf("u0460006", "u0460007"), codes().takeLast(2))
        page.scrollToPosition(0)
        // The condition never holds, so this simply lets the full 500 run. The scroll back to the
        // top settles before the caller goes on.
        Host.runUntil(500) { false }
    }
}
