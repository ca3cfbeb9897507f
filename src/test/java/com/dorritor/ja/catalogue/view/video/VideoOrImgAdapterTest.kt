/*
 * Checks two cases of VideoOrImgAdapter. An empty item list lays out no rows. A holder that first
 * showed a video page is later rebound to a picture, and must then hide and idle its VideoView.
 * Items are built from JSON with Gson, and the second case starts the whole app so the list runs
 * inside MainActivity.
 */
package com.dorritor.ja.catalogue.view.video

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoOrImgAdapterTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBannerWithNoItemsShowsNoPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = VideoOrImgAdapter(arrayListOf())
        activity.setContentView(list)
        Host.runUntil(500) { false }
        // With no items the adapter reports nothing to lay out, so the list has no children.
        assertEquals(0, list.childCount)
    }

    @Test
    fun aVideoPageReusedForAPictureShowsThePictureAlone() {
        val main = Host.startAtHome(backend.baseUrl())
        fun item(json: String) = Gson().fromJson(json, CommonSectionDataBinResponse.Section.Prop.PropItem::class.java)
        // Only the first item has "media":"Y"; the other two carry just an image path.
        val adapter = VideoOrImgAdapter(arrayListOf(item("""{"media":"Y","urlPath":"/v.mp4"}"""), item("""{"urlPath":"/a.jpg"}"""), item("""{"urlPath":"/b.jpg"}""")))
        // One item to a page, so the video page's holder comes back for the picture at 2.
        val video = Host.reusedHolder(main, adapter, 1, 2) as VideoOrImgAdapter.SimpleImgViewHolder
        // Asks the adapter to play position 1 after its holder has been rebound to position 2; the
        // checks below expect that holder's video to stay hidden.
        adapter.setOnVideoPlayOrPause(1, true)
        assertEquals(View.GONE, video.binding.video.visibility)
        // The player stays in its idle state, so the play request did not start it on the reused
        // holder.
        assertEquals(VideoView.STATE_IDLE, video.binding.video.currentPlayState)
    }
}
