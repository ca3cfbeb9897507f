/*
 * Drives the app from home to the daily ranking against BackendRule's server, on a fixed
 * phone-sized screen, through the Host helpers. It swipes to and taps a category, then its
 * daily-ranking entry, and waits for ranked products to show. It then checks the destination, the
 * category tab labels and the first three products. Finally it picks the third ranking tab and
 * checks that tab's whole list.
 */
package com.dorritor.ja.catalogue.certona

import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.android.material.tabs.TabLayout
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
class DailyRankingFragmentTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Texts of the shown TextViews carrying the given id, in the order Host.views yields them.
     */
    private fun shown(page: View, id: Int) = Host.views(page).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /**
     * The last space-separated word of each ranked name, which the assertions compare with product
     * codes.
     */
    private fun ranked(page: View) = shown(page, R.id.personal_recommend_name).map { it.substringAfterLast(' ') }

    @Test
    fun rankingShowsEachGendersCategoriesAndTheirBestSellers() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_text && (it as TextView).text == "童裝" })
        // The daily-ranking text sits inside its item, so the parent view is what gets tapped.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_item_list_item_text_view && (it as TextView).text == "每日排行" }.parent as View)

        // The ranking loads after navigation, so the test waits until at least one ranked name is
        // shown.
        Host.runUntil(20_000) { ranked(home).isNotEmpty() }
        assertEquals(R.id.dailyRankingFragment, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
        // The women's categories (data/rank_category.json), the first one's best-selling tops first.
        val categories = Host.views(home).first { it.id == R.id.dailyRankItemTab && it.isShown }
        assertEquals(listOf("上衣", "下身", "外套"), Host.views(categories).filterIsInstance<TextView>().map { it.text.toString() }.toList())
        assertEquals(listOf("u0460036", "u0460001", "u0460035"), ranked(home).take(3))

        // getTabAt(2) is the third tab; the wait ends once its first product is u0460017.
        Host.tap((Host.views(home).first { it.id == R.id.dailyRankTab } as TabLayout).getTabAt(2)!!.view)
        Host.runUntil(10_000) { ranked(home).firstOrNull() == "u0460017" }
        // The delisted kids' vest has no place in the ranking.
        assertEquals(listOf("u0460017", "u0460016"), ranked(home))
    }
}
