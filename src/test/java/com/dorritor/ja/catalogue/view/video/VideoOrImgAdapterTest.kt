package com.dorritor.ja.catalogue.view.video

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoOrImgAdapterTest {
    @Test
    fun aBannerWithNoItemsShowsNoPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The adapter is given no items.
        list.adapter = VideoOrImgAdapter(arrayListOf())
        activity.setContentView(list)
        // Let a layout pass run before counting rows.
        Host.runUntil(500) { false }
        // No row views are created for an empty list.
        assertEquals(0, list.childCount)
    }
}
