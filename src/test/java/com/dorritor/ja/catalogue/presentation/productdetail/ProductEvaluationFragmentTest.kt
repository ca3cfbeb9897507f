/*
 * Opens product u0460009 and checks that its review count leads to a reviews page listing that
 * many reviews. The second test checks that a guest's Helpful tap, made before logging in, is
 * applied after login and counted on both the product page and the reviews page. Host.texts yields
 * pairs: the first item is compared with view id names, the second with the shown text.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.EditText
import android.widget.TextView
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
class ProductEvaluationFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun reviewCountOpensTheProductsReviews() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460009")

        // Only a shown count view is taken; first() fails if none is visible.
        val count = Host.views(main.window.decorView).first { it.id == R.id.comment_count && it.isShown } as TextView
        // The product's review count is the number of reviews the page lists.
        assertEquals("(3)", count.text.toString())
        // Taps on the product page go through tapOnProductPage.
        Host.tapOnProductPage(main, count)
        // Waits until three review titles are listed, the same number the count showed.
        Host.runUntil(10_000) { Host.texts(main.window.decorView).count { it.first == "evaluate_item_title" } == 3 }

        assertEquals(R.id.productEvaluationFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        val texts = Host.texts(main.window.decorView)
        assertEquals("3 " + main.getString(R.string.strip), texts.first { it.first == "current_evaluate_num" }.second)
        // The text before "・" in a review's flag is the reviewer's name, so 小玉 wrote two of the
        // three.
        assertEquals(listOf("小美", "小玉", "小玉"), texts.filter { it.first == "evaluate_item_flag" }.map { it.second.substringBefore("・") })
    }

    @Test
    fun aGuestsLikeOnTheProductPageIsGivenOnceLoggedIn() {
        // The member is registered with the backend before the app starts, so the login below can
        // use these details.
        Host.register(backend.server, "0912345678", "amy@example.com")
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460009")
        // The list is read again on every call, so it reflects the current page.
        val helpful = { Host.views(Host.page()).filter { it.id == R.id.evaluate_item_helpful && it.isShown }.map { (it as TextView).text.toString() }.toList() }
        // The first review has 12 Helpful marks before the guest's tap.
        assertEquals(main.getString(R.string.helpful) + " 12", helpful().first())

        Host.tapOnProductPage(main, Host.views(Host.page()).first { it.id == R.id.evaluate_item_helpful && it.isShown })
        // A guest's tap opens the login page, seen when its register button shows.
        Host.runUntil(5_000) { Host.page().findViewById<View>(R.id.registered)?.isShown == true }
        for ((id, text) in listOf(R.id.loginEmail to "amy@example.com", R.id.loginPassword to "Secret123")) {
            Host.page().findViewById<EditText>(id).also { Host.scrollAndTap(it) }.setText(text)
        }
        Host.scrollAndTap(Host.page().findViewById(R.id.login))
        // Back on the product page the like is given; the reviews page, as the backend lists them, counts it too.
        Host.runUntil(10_000) { MainActivity.navHostFragment()!!.navController.currentDestination?.id == R.id.productDetailFragment && helpful().firstOrNull()?.endsWith(" 13") == true }
        assertEquals(main.getString(R.string.helpful) + " 13", helpful().first())
        Host.tapOnProductPage(main, Host.page().findViewById(R.id.comment_count))
        Host.runUntil(10_000) { helpful().size == 3 }
        assertEquals(R.id.productEvaluationFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        // The reviews page lists the counts 13, 11 and 6, with the liked review first.
        assertEquals(listOf(13, 11, 6).map { main.getString(R.string.helpful) + " $it" }, helpful())
    }
}
