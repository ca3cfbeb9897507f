package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.app.Application
import android.graphics.Rect
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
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
        assertTrue(expected.isNotEmpty())

        val navHost = MainActivity.navHostFragment()!!
        navHost.navController.navigate(R.id.action_main_commodityListFragment, bundleOf("searchCode" to "women_tops"))
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }

        assertEquals("women_tops", page.searchCode)
        assertEquals(expected, page.storageList.map { it["productCode"] })
        assertEquals(expected.size, page.binding.commoditeListRecyclerView.adapter?.itemCount)
    }

    @Test
    fun sortByPriceBothWaysThenScrollToTheSecondPage() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(Host.views(main.bottomHomeFragment!!.requireView()).first { it.id == R.id.image && it.getGlobalVisibleRect(Rect()) })
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }
        val prices = { page.storageList.map { (it["minPrice"] as Double).toInt() } }

        for ((choice, cheapestFirst) in listOf(2 to true, 3 to false)) {
            Host.tap(page.binding.commoditySort)
            val choices = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView as ListView
            Host.tap(choices.getChildAt(choice))
            Host.runUntil(10_000) { prices().first() == if (cheapestFirst) 290 else 2990 }
            assertEquals(if (cheapestFirst) prices().sorted() else prices().sortedDescending(), prices())
            assertEquals((choices.adapter.getItem(choice) as SortItem).name, page.binding.commoditySort.text.toString())
        }

        // 23 women's products: the second page holds the three cheapest.
        assertEquals(20, prices().size)
        Host.runUntil(30_000) { Host.swipeUp(page.binding.commoditeListRecyclerView); prices().size > 20 }
        assertEquals(23, prices().size)
        assertEquals(prices().sortedDescending(), prices())
        assertEquals(290, prices().last())
    }

    /** The first page of the category search as the backend answers it, with the app's defaults. */
    private fun categorySearch(categoryCode: String): List<String> {
        val connection = URL(backend.baseUrl() + "a/search/products/by-category").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"categoryCode":"$categoryCode","stockFilter":"warehouse","rank":"overall","pageInfo":{"page":1,"pageSize":20}}""".toByteArray())
        }
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        return answer.getAsJsonArray("resp")[0].asJsonObject.getAsJsonArray("productList")
            .map { it.asJsonObject.get("productCode").asString }
    }
}
