/*
 * UI tests of the category product list against a BackendRule server. They cover a category page
 * compared with the backend's own answer, price sorting both ways with paging, store stock
 * filters, recovery after an activity recreate, and one ScreenBtnTitle case. The shown page is the
 * CommodityItemFragment at currentIndex in the mFragmentList of the list Host.shownProductList
 * gives. Its loaded products are the maps in storageList. categorySearch asks the backend
 * directly, so the expected codes come from the server rather than from the test.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CommodityItemFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun categoryPageShowsTheProductsTheCategorySearchReturns() {
        val main = Host.startAtHome(backend.baseUrl())
        val expected = categorySearch("women_tops")
        // Guards against a pass where both sides are empty.
        assertTrue(expected.isNotEmpty())

        val navHost = MainActivity.navHostFragment()!!
        navHost.navController.navigate(R.id.action_main_commodityListFragment, bundleOf("searchCode" to "women_tops"))
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }

        assertEquals("women_tops", page.searchCode)
        // Order matters: the page must list the codes in the order the search returned them.
        assertEquals(expected, page.storageList.map { it["productCode"] })
        assertEquals(expected.size, page.binding.commoditeListRecyclerView.adapter?.itemCount)
    }

    @Test
    fun sortByPriceBothWaysThenScrollToTheSecondPage() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(Host.bannerSlide(main))
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }
        // minPrice is read as a Double and cut to an Int. The lambda re-reads storageList on every
        // call, so it always sees the latest load.
        val prices = { page.storageList.map { (it["minPrice"] as Double).toInt() } }

        // Popup entry 2 sorts cheapest first and entry 3 dearest first. The loop ends on dearest
        // first, which the paging checks below rely on.
        for ((choice, cheapestFirst) in listOf(2 to true, 3 to false)) {
            Host.tap(page.binding.commoditySort)
            // The sort choices open in a popup window, and Robolectric's application shadow hands
            // back the latest one.
            val choices = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView as ListView
            Host.tap(choices.getChildAt(choice))
            // Waits for the first price to be the cheapest, 290, or the dearest, 2990, so the
            // re-sorted list has loaded.
            Host.runUntil(10_000) { prices().first() == if (cheapestFirst) 290 else 2990 }
            assertEquals(if (cheapestFirst) prices().sorted() else prices().sortedDescending(), prices())
            // The sort button then shows the chosen SortItem's name.
            assertEquals((choices.adapter.getItem(choice) as SortItem).name, page.binding.commoditySort.text.toString())
        }

        // 23 women's products: the second page holds the three cheapest.
        assertEquals(20, prices().size)
        // Swipes until a second page of products is appended to the first 20.
        Host.runUntil(30_000) { Host.swipeUp(page.binding.commoditeListRecyclerView); prices().size > 20 }
        assertEquals(23, prices().size)
        assertEquals(prices().sortedDescending(), prices())
        assertEquals(290, prices().last())
    }

    @Test
    fun theStockOptionsOfAChosenStoreDecideWhichProductsShow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(Host.bannerSlide(main))
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }
        // Reads the count text, such as "22 items", fresh on each call.
        val count = { page.binding.commodityNumber.text.toString() }
        Host.tap(page.binding.storeSelect)
        // single() also fails if the store dialog is missing or present twice.
        val stores = page.childFragmentManager.fragments.filterIsInstance<StoreSelectDialogFragment>().single().requireDialog().findViewById<RecyclerView>(R.id.store_rv)
        Host.runUntil(10_000) { stores.childCount > 0 }
        Host.tap(stores.getChildAt(0).findViewById(R.id.store_pickup_button_choose))
        // Waits for the chosen first store to show as the page's store.
        Host.runUntil(10_000) { page.binding.store.text == "台北信義店" }
        // Taps filter button number button, then taps the row holding the first popup view that
        // matches option. It waits for the count to change and then dismisses the popup, so every
        // choice passed here must change the count.
        fun choose(button: Int, option: (View) -> Boolean) {
            val before = count()
            Host.tap(page.binding.screenBtnRv.getChildAt(button))
            Host.tap(Host.views(shadowOf(app).latestPopupWindow.contentView).first(option).parent as View)
            Host.runUntil(10_000) { count() != before }
            shadowOf(app).latestPopupWindow.dismiss()
        }
        // Button 2 is the size filter, and M narrows the count to 22.
        choose(2) { it.id == R.id.screenSizeItemName && (it as TextView).text == "M" }

        // Women's products in size M: 22 with online or 台北信義店 stock, 22 online, 13 in the store.
        assertEquals("22 items", count())
        // Button 0 holds the stock options: SCREEN_STOCK_ALL entry 2 gives the store count and
        // entry 1 the online one.
        choose(0) { it.id == R.id.screenStockItemName && (it as TextView).text == SCREEN_STOCK_ALL[2] }
        assertEquals("13 items", count())
        choose(0) { it.id == R.id.screenStockItemName && (it as TextView).text == SCREEN_STOCK_ALL[1] }
        assertEquals("22 items", count())
    }

    @Test
    fun aCategoryPageWithADialogOpenWhenTheActivityIsRecreatedShowsItsProductsAgain() {
        Host.startAtHome(backend.baseUrl())
        // MainActivity's controller, to recreate it.
        val controller = Host.started.last()
        val expected = categorySearch("women_tops")
        MainActivity.navHostFragment()!!.navController.navigate(R.id.action_main_commodityListFragment, bundleOf("searchCode" to "women_tops"))
        // Found through the fragments: after a recreate MainActivity's tab fields stay empty.
        fun listIn(fm: FragmentManager): CommodityListFragment? = fm.fragments.firstNotNullOfOrNull { it as? CommodityListFragment ?: listIn(it.childFragmentManager) }
        // Looks the list up in the activity the controller now holds, since recreate replaces it,
        // then waits until the shown page has loaded products.
        fun shownPage(): CommodityItemFragment {
            var list: CommodityListFragment? = null
            Host.runUntil(30_000) {
                list = listIn((controller.get() as MainActivity).supportFragmentManager)
                list?.mFragmentList?.getOrNull(list!!.currentIndex)?.storageList?.isNotEmpty() == true
            }
            return list!!.mFragmentList[list!!.currentIndex]
        }

        // The filter dialog open, then a CMS popup (as a section's popup button opens it).
        for (open in listOf<(CommodityItemFragment) -> Unit>({ Host.tap(it.binding.headerFilterBtn) }, { it.cmsClick("PopupButton", "/home/women", "女裝", "", null, null) })) {
            open(shownPage())
            controller.recreate()
            val page = shownPage()
            assertEquals("women_tops", page.searchCode)
            assertEquals(expected, page.storageList.map { it["productCode"] })
            assertTrue(page.requireView().isShown)
            // The pages still turn only through their tabs.
            assertFalse(listIn((controller.get() as MainActivity).supportFragmentManager)!!.requireView().findViewById<ViewPager2>(R.id.vpCommodity).isUserInputEnabled)
        }
        val page = shownPage()
        Host.tap(page.binding.headerFilterBtn)
        // After both recreates the filter still opens exactly one ScreenDialogFragment, since
        // single() would throw on none or two.
        assertTrue(page.childFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>().single().requireDialog().isShowing)
    }

    @Test
    fun removingASizeFromTheButtonTitleKeepsSizesThatContainIt() {
        // Starting from "S", adding "XS" then removing "S" must leave "XS": removal matches a
        // whole size, not text inside another size.
        val title = ScreenViewModel.ScreenBtnTitle("S").apply { addTitle("XS"); removeTitle("S") }
        assertEquals("XS", title.title)
    }

    /** The first page of the category search as the backend answers it, with the app's defaults. */
    private fun categorySearch(categoryCode: String): List<String> {
        // A plain HTTP POST, made outside the app's repositories.
        val connection = URL(backend.baseUrl() + "a/search/products/by-category").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            // Warehouse stock, overall rank and a first page of 20 match what the page asks for,
            // so the two answers are comparable.
            it.write("""{"categoryCode":"$categoryCode","stockFilter":"warehouse","rank":"overall","pageInfo":{"page":1,"pageSize":20}}""".toByteArray())
        }
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        // The codes come from productList in the first resp entry, in the server's order.
        return answer.getAsJsonArray("resp")[0].asJsonObject.getAsJsonArray("productList")
            .map { it.asJsonObject.get("productCode").asString }
    }
}
