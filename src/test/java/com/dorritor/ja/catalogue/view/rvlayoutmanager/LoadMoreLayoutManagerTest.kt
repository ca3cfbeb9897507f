/*
 * Builds a horizontal RecyclerView in a bare activity. Its layout manager is a
 * LoadMoreLayoutManager with 10 as its last argument, equal to the item count, and a counter as
 * its load-more listener. After the first layout no load may have been asked for; scrolling to the
 * end of the ten items must ask exactly once.
 */
package com.dorritor.ja.catalogue.view.rvlayoutmanager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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
class LoadMoreLayoutManagerTest {
    @Test
    fun scrollingAFullPageToItsEndAsksForTheNextPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loads = 0
        val list = RecyclerView(activity)
        list.layoutManager = LoadMoreLayoutManager(activity, RecyclerView.HORIZONTAL, false, 10).apply { setOnLoadMoreListener { loads++ } }
        // A page of 10 cards, 200 px wide each, in a list 720 px wide.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(200, 200) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 10
        }
        activity.setContentView(list)
        Host.runUntil(500) { false }
        assertEquals(0, loads)

        // 2,000 px is more than the 1,280 px that can be scrolled (10 × 200 px of content minus
        // the 720 px list width), so the list stops at its last item.
        list.scrollBy(2_000, 0)
        assertEquals(1, loads)
    }
}
