package com.dorritor.ja.catalogue.presentation.lTwoPage

import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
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
class LTwoPageFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun categoryRowOpensTheL2PageWithItsSectionsProducts() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_text && (it as TextView).text == "女裝" })
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.product_category_item_list_item_text_view && (it as TextView).text == "女裝特輯" }.parent as View)

        Host.runUntil(20_000) { Host.views(home).any { it.id == R.id.product_name && it.isShown } }
        assertEquals(R.id.l2PageFragment, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
        assertEquals("女裝特輯", main.binding.leftTitle.text.toString())
        // The page's first product section lists women's tops from the catalogue.
        val names = Host.views(home).filter { it.id == R.id.product_name && it.isShown }.map { (it as TextView).text.toString() }.toList()
        assertTrue(names.toString(), names.first().endsWith("u0460001"))
    }
}
