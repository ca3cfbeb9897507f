/*
 * Robolectric tests of the home tab's links and gender tabs. Host.bannerSlide and Host.swipeHomeTo
 * give the home page views to tap, and Host.shownProductList returns the product list a tap
 * opened, whose searchCode, current code and products are checked. The last two tests switch the
 * top home_tab to index 2, the men's tab as the last assertion shows, and check its recommendation
 * row and that the choice survives a visit to a product and back.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.google.android.material.tabs.TabLayout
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
class HomeMainFragmentLinksTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun bannerAndCategoryRowOpenTheirProductLists() {
        val main = Host.startAtHome(backend.baseUrl())

        // The first banner slide opens the women list.
        Host.tap(Host.bannerSlide(main))
        val women = Host.shownProductList()
        assertEquals("women", women.searchCode)
        // The item count text of the list's current page.
        assertEquals("23 items", women.mFragmentList[women.currentIndex].binding.commodityNumber.text.toString())

        // The back button may have no size right after navigation; this waits until it is laid out
        // before it is tapped.
        Host.runUntil(2_000) { main.binding.backBtn.width > 0 }
        Host.tap(main.binding.backBtn)
        // A row opens its sub titles; a sub title opens its link.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_text && (it as TextView).text == "男裝" })
        // The parent of the 外套 sub title text is tapped, and the list opens on men_outer with its
        // two products.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_item_list_item_text_view && (it as TextView).text == "外套" }.parent as View)
        val men = Host.shownProductList()
        assertEquals("men_outer", men.codeList[men.currentIndex])
        assertEquals(listOf("u0460014", "u0460015"), men.mFragmentList[men.currentIndex].storageList.map { it["productCode"] })
    }

    @Test
    fun bannersNextSlideOpensTheMensList() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        // img_next moves the banner to its next slide, so the next bannerSlide tap opens the men's
        // list.
        Host.tap(Host.views(home).first { it.id == R.id.img_next && it.isShown })
        Host.runUntil(1_000) { false }
        Host.tap(Host.bannerSlide(main))
        assertEquals("men", Host.shownProductList().searchCode)
    }

    @Test
    fun genderTabShowsItsL2PageWithARecommendationRowOfThatGender() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        Host.tap(main.findViewById<TabLayout>(R.id.home_tab).getTabAt(2)!!.view)
        // getGlobalVisibleRect is true only for views with some area on screen, so texts scrolled
        // out of view are left out.
        fun shown(id: Int) = Host.views(home).filter { it.id == id && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString() }.toList()
        Host.runUntil(10_000) { shown(R.id.product_name).isNotEmpty() }
        // The men's recommendation row fills in once its Certona reply and products arrive.
        repeat(10) { if (!Host.runUntil(1_000) { shown(R.id.personal_recommend_sex).isNotEmpty() }) Host.swipeUp(Host.views(home).first { it.id == R.id.lTowRv && it.getGlobalVisibleRect(Rect()) }, hold = true) }

        assertEquals(listOf("男裝人氣推薦"), shown(R.id.personal_recommend_title))
        // Every shown sex label must start with MEN, so the row holds only men's products.
        assertTrue(shown(R.id.personal_recommend_sex).toString(), shown(R.id.personal_recommend_sex).all { it.startsWith("MEN,") })
    }

    @Test
    fun genderTabStaysChosenAfterAProductAndBack() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        val tabs = main.findViewById<TabLayout>(R.id.home_tab)
        Host.tap(tabs.getTabAt(2)!!.view)
        Host.runUntil(10_000) { Host.views(home).any { it.id == R.id.product_name && it.getGlobalVisibleRect(Rect()) } }
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_name })
        // product_select_size_rec being shown marks the product page as open.
        Host.runUntil(30_000) { main.findViewById<View>(R.id.product_select_size_rec)?.isShown == true }
        main.onBackPressedDispatcher.onBackPressed()
        // Back must return to the home pager with 男裝 still the selected tab.
        Host.runUntil(5_000) { home.findViewById<View>(R.id.home_vp).isShown }

        assertEquals("男裝", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }
}
