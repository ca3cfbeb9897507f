package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.core.os.bundleOf
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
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
        var page: CommodityItemFragment? = null
        Host.runUntil(30_000) {
            val list = navHost.childFragmentManager.primaryNavigationFragment as? CommodityListFragment
            page = list?.mFragmentList?.getOrNull(list.currentIndex)
            page?.storageList?.isNotEmpty() == true
        }

        assertEquals("women_tops", page!!.searchCode)
        assertEquals(expected, page!!.storageList.map { it["productCode"] })
        assertEquals(expected.size, page!!.binding.commoditeListRecyclerView.adapter?.itemCount)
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
