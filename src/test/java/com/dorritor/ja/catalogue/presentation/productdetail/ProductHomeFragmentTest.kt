package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.dialog.CheckSizeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductHomeFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun productPageControlsAnswerTaps() {
        val main = openProduct()

        tapInView(main.findViewById(R.id.img_add))
        assertEquals("2", main.findViewById<TextView>(R.id.edit_num).text.toString())

        tapInView(main.findViewById(R.id.details_select_size_img))
        val sizeGuide = ShadowDialog.getLatestDialog()
        assertTrue(sizeGuide is CheckSizeDialog && sizeGuide.isShowing)
        sizeGuide.dismiss()

        tapInView(main.findViewById(R.id.physical_store_constraint))
        assertTrue(main.findViewById<View>(R.id.product_select_store).isShown)

        tapInView(main.findViewById(R.id.comment_count))
        assertEquals(R.id.productEvaluationFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
    }

    @Test
    fun storeStockQueryOpensFromTheProductPageAndCloses() {
        val main = openProduct()

        tapInView(main.findViewById(R.id.selectShopStore))
        val notice = ShadowDialog.getLatestDialog()
        Host.tap(Host.views(notice.window!!.decorView).first { it is TextView && it.text.toString() == main.getString(R.string.next2) })
        var query: android.app.Dialog? = null
        Host.runUntil(5_000) { query = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.search) != null }; query != null }

        assertTrue(query!!.findViewById<View>(R.id.search).isShown)
        Host.tap(query!!.findViewById(R.id.details_select_constraintLayout))
        assertFalse(query!!.isShowing)
    }

    /** Opens the product page the way a scan history row does, until its selection page shows. */
    private fun openProduct(): MainActivity {
        val main = Host.startAtHome(backend.baseUrl())
        MainActivity.navHostFragment()!!.navController.navigate(R.id.productDetailFragment, bundleOf("productCode" to "u0460001"))
        Host.runUntil(30_000) { main.findViewById<View>(R.id.productSelectOutInside)?.isShown == true }
        return main
    }

    /** Scrolls the product page until [view] is inside it, then taps it. */
    private fun tapInView(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        Host.runUntil(500) { false }
        Host.tap(view)
        Host.runUntil(1_000) { false }
    }
}
