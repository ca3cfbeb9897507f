package com.dorritor.ja.catalogue.presentation.productdetail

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

        val count = Host.views(main.window.decorView).first { it.id == R.id.comment_count && it.isShown } as TextView
        // The product's review count is the number of reviews the page lists.
        assertEquals("(3)", count.text.toString())
        Host.tapOnProductPage(main, count)
        Host.runUntil(10_000) { Host.texts(main.window.decorView).count { it.first == "evaluate_item_title" } == 3 }

        assertEquals(R.id.productEvaluationFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        val texts = Host.texts(main.window.decorView)
        assertEquals("3 " + main.getString(R.string.strip), texts.first { it.first == "current_evaluate_num" }.second)
        assertEquals(listOf("小美", "小玉", "小玉"), texts.filter { it.first == "evaluate_item_flag" }.map { it.second.substringBefore("・") })
    }
}
