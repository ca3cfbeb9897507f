package com.dorritor.ja.catalogue.view.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
        assertEquals(0, list.childCount)
    }

    @Test
    fun aVideoPageReusedForAPictureShowsThePictureAlone() {
        val main = Host.startAtHome(backend.baseUrl())
        fun item(json: String) = Gson().fromJson(json, CommonSectionDataBinResponse.Section.Prop.PropItem::class.java)
        val adapter = VideoOrImgAdapter(arrayListOf(item("""{"media":"Y","urlPath":"/v.mp4"}"""), item("""{"urlPath":"/a.jpg"}"""), item("""{"urlPath":"/b.jpg"}""")))
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); setItemViewCacheSize(0); this.adapter = adapter }
        main.addContentView(list, ViewGroup.LayoutParams(300, 300))
        fun show(position: Int) = list.scrollToPosition(position).also { Host.runUntil(300) { false } }
        show(1)
        val video = list.findViewHolderForAdapterPosition(1) as VideoOrImgAdapter.SimpleImgViewHolder
        // One page fits, so the video page's holder comes back for the picture at 2.
        show(3)
        show(2)
        assertSame(video, list.findViewHolderForAdapterPosition(2))
        adapter.setOnVideoPlayOrPause(1, true)
        assertEquals(View.GONE, video.binding.video.visibility)
        assertEquals(VideoView.STATE_IDLE, video.binding.video.currentPlayState)
    }
}
