/*
 * Opens product u0460001's detail page through its CMS route, with the app running under
 * Robolectric against the test backend, and waits for the detail view model to hold the fetched
 * recommendation products. It then works out the expected order from the bundled catalog.json. It
 * checks both the recommended ids and the products fetched for them against that order. Last, it
 * checks the row the page renders: its title, the first product shown, and that every gender label
 * shown is WOMEN.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

/** The product page's recommendations, from the Certona replacement that the test JVM reaches under the code's host name. */
@RunWith(RobolectricTestRunner::class)
class ProductRecommendTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun productPageRecommendsItsGendersProductsOwnCategoryFirst() {
        val main = Host.startAtHome(backend.baseUrl())
        val navHost = MainActivity.navHostFragment()!!
        CMSNavUtils.nav("/wechat/wechat_L4_detail?pid=u0460001", navHost)
        // This is a lambda and not a value, because the primary navigation fragment is a
        // ProductDetailFragment only once navigation has settled. Each call looks it up again and
        // yields null before then.
        val model = { (navHost.childFragmentManager.primaryNavigationFragment as? ProductDetailFragment)?.let { ViewModelProvider(it)[ProductDetailViewModel::class.java] } }
        Host.runUntil(30_000) { model()?.newCertonaProductList?.value != null }

        val products = JsonParser.parseReader(javaClass.getResourceAsStream("/backend/catalog.json")!!.reader())
            .asJsonObject["products"].asJsonArray.map { it.asJsonObject }
        val viewed = products.first { it["productCode"].asString == "u0460001" }
        // Expected order: products of the viewed item's sex, without the item itself, with those
        // sharing its categoryCode first (false sorts before true), then by falling sales. For
        // example, two same-category products with sales 5 and 9 come as 9, 5, ahead of any
        // product from another category.
        val expected = products.filter { it != viewed && it["sex"] == viewed["sex"] }
            .sortedWith(compareBy({ it["categoryCode"] != viewed["categoryCode"] }, { -it["sales"].asInt }))
            .map { it["productCode"].asString }
        val ids = model()!!.certonaProductIdList.value!!.resonance!!.schemes!!.single().items!!.map { it.ID }
        assertEquals(expected, ids)
        // The fetched products must follow the recommended ids one for one and in the same order.
        assertEquals(ids, model()!!.newCertonaProductList.value!!.resp!!.map { it.productCode })

        // They show in the page's "you may also like" row, the viewed item's category first.
        val titles = { Host.views(main.window.decorView).filter { it.id == R.id.personal_recommend_title && it.isShown } }
        Host.runUntil(5_000) { titles().any() }
        val title = titles().single() as TextView
        val row = Host.views(title.parent as View).filter { it.isShown }
        assertEquals("猜你喜歡", title.text.toString())
        // The name text ends with the product code after its last space, so the first name shown
        // must belong to the top expected product.
        assertEquals(expected.first(), row.first { it.id == R.id.personal_recommend_name }.let { (it as TextView).text.split(" ").last() })
        assertTrue(row.filter { it.id == R.id.personal_recommend_sex }.all { (it as TextView).text.startsWith("WOMEN,") })
    }
}
