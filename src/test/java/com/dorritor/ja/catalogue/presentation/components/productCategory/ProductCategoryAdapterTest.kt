/*
 * Robolectric test of ProductCategoryAdapter on its own, in a plain Activity holding a
 * RecyclerView, with no backend. A prop parsed with Gson gives a parent title and three sub
 * titles; the test opens the row, checks its nested list's height and the link passed to the click
 * listener. It then binds a leaf prop with no sub titles into the same list and checks that the
 * nested list has no height.
 */
package com.dorritor.ja.catalogue.presentation.components.productCategory

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductCategoryAdapterTest {
    @Test
    fun aTapOnARowWithSubTitlesOpensThemTwoToARowAndATapOnOneGivesItsLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Gson builds the prop straight from JSON, so the test needs no constructor of the
        // response class.
        val prop = Gson().fromJson(
            """{"parentTitle":"Women","subTitleList":[{"link":"/tops","title":"Tops"},{"link":"/bottoms","title":"Bottoms"},{"link":"/outer","title":"Outer"}]}""",
            CommonSectionDataBinResponse.Section.Prop::class.java
        )
        val adapter = ProductCategoryAdapter(listOf(prop))
        var link = ""
        // The listener receives the tapped sub title's link string.
        adapter.setOnItemClickListener { link = it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // Lets the RecyclerView lay out its first row before it is read.
        Host.runUntil(500) { false }
        val row = list.getChildAt(0)
        val subTitles = row.findViewById<RecyclerView>(R.id.recycler_view_list_item)
        // While closed, the nested sub title list takes no height.
        assertEquals(0, subTitles.height)

        Host.tap(row.findViewById(R.id.linerTitle))
        Host.runUntil(1_000) { false }
        // Three sub titles, two to a row of 44dp (88 px at xhdpi).
        assertEquals(2 * 88, subTitles.height)
        // Child 1 is the second sub title, Bottoms, so its link /bottoms is what the listener
        // gets.
        Host.tap(subTitles.getChildAt(1))
        assertEquals("/bottoms", link)

        // A leaf row bound into the opened row's view shows no sub titles.
        list.swapAdapter(ProductCategoryAdapter(listOf(Gson().fromJson("""{"parentTitle":"Sale","subTitleList":[]}""", prop.javaClass))), false)
        Host.runUntil(500) { false }
        // The height must be back to 0 even though the view last held an opened row.
        assertEquals(0, list.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view_list_item).height)
    }
}
