package com.dorritor.ja.catalogue.presentation.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LargeVideoOrImgAdapterTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun selectingAVideosOldPageLeavesThePictureNowShownThereStill() {
        val main = Host.startAtHome(backend.baseUrl())
        val adapter = LargeVideoOrImgAdapter(arrayListOf(ImgOrVideoData("", "Y", "/v.mp4"), ImgOrVideoData("/a.jpg", ""), ImgOrVideoData("/b.jpg", "")))
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); setItemViewCacheSize(0); this.adapter = adapter }
        main.addContentView(list, ViewGroup.LayoutParams(300, 300))
        fun show(position: Int) = list.scrollToPosition(position).also { Host.runUntil(300) { false } }
        show(1)
        val video = list.findViewHolderForAdapterPosition(1) as LargeVideoOrImgAdapter.SimpleImgViewHolder
        // One page fits, so the video page's holder comes back for the picture at 2.
        show(3)
        show(2)
        assertSame(video, list.findViewHolderForAdapterPosition(2))
        adapter.setOnVideoPlayOrPause(1, true)
        assertEquals(VideoView.STATE_IDLE, video.binding.video.currentPlayState)
    }
}
