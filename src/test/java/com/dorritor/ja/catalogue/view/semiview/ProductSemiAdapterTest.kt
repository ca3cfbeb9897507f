/*
 * Shows three size values, S, M and L, from a ProductSemiAdapter in a vertical list and taps M to
 * choose it. Then it narrows the clickable values to S and L. The rows then shown must be S and L,
 * and neither may be drawn as chosen.
 */
package com.dorritor.ja.catalogue.view.semiview

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.Front.FrontSemiValue
import com.dorritor.ja.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductSemiAdapterTest {
    @Test
    fun aChosenValueThatIsNoLongerOfferedLeavesNoValueChosen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val values = listOf("S", "M", "L").map { FrontSemiValue(it, it) }
        val adapter = ProductSemiAdapter(ArrayList(values))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        Host.runUntil(500) { false }
        // Child 1 is the M row.
        Host.tap(list.getChildAt(1).findViewById(R.id.product_size_item_layout))

        // M is no longer offered: S and L stay, neither chosen (a chosen value is drawn in white).
        adapter.setCanClickList(arrayListOf(values[0], values[2]))
        Host.runUntil(500) { false }
        val white = activity.getColor(R.color.white)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.product_size_textView) }
        // Each row is compared as a pair of its text and whether that text is white, so a wrong
        // row and a wrong colour both fail this one assertion.
        assertEquals(listOf("S" to false, "L" to false), shown.map { it.text.toString() to (it.currentTextColor == white) })
    }
}
