/*
 * Robolectric tests of MainActivity's title bar and of tappable content on the home tab. The first
 * test taps search, scan and cart, checks the nav destination each opens and that back returns
 * home. The second opens a category row on the home page, then taps the banner and checks that the
 * banner's link is among the lines Host.logged returns.
 */
package com.dorritor.ja.catalogue.presentation

import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class MainTitleBarTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Current destination id of MainActivity's nav host, or null when there is no nav host or
     * destination.
     */
    private fun destination() = MainActivity.navHostFragment()?.navController?.currentDestination?.id

    @Test
    fun titleBarButtonsOpenSearchScanAndCartAndBackReturnsHome() {
        val main = Host.startAtHome(backend.baseUrl())
        val title = main.binding
        // At home the logo shows and back is hidden; opening search swaps them.
        assertTrue(title.logo.isShown)
        assertFalse(title.backBtn.isShown)

        Host.tap(title.searchBtn)
        assertEquals(R.id.searchFragment, destination())
        assertFalse(title.logo.isShown)
        Host.tap(title.backBtn)
        assertEquals(R.id.homepage, destination())

        Host.tap(title.scanBtn)
        assertEquals(R.id.scanCodeFragment, destination())
        // Back from the scan page before the cart tap.
        Host.tap(title.backBtn)

        Host.tap(title.mainCartIcon)
        // The cart opens in the web view fragment rather than a native screen.
        assertEquals(R.id.webViewFragment, destination())
    }

    @Test
    fun homeBannerAndCategoryRowTapsRunTheirLinks() {
        val links = Host.logged {
            val main = Host.startAtHome(backend.baseUrl())
            val home = main.bottomHomeFragment!!.requireView()
            // The category row is found by its text, and the text view's parent, the row holding
            // it, is what gets tapped.
            val row = Host.views(home).first { it.id == R.id.product_category_text && (it as TextView).text == "男裝" }
            Host.tap(row.parent as View)
            // A category row opens its sub titles.
            val subTitle = { Host.views(home).any { it.id == R.id.product_category_item_list_item_text_view && (it as TextView).text == "男裝特輯" && it.height > 0 } }
            // The height > 0 check means the sub title has been laid out open, not only bound.
            Host.runUntil(2_000, subTitle)
            assertTrue(subTitle())

            Host.tap(Host.bannerSlide(main))
        }
        // The banner's link must appear among the logged lines; on failure the message lists all
        // of them.
        assertTrue(links.toString(), "link----> /wechat/c_wechat/women" in links)
    }
}
