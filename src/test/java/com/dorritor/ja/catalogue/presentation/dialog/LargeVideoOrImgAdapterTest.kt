/*
 * Checks, under Robolectric and against the rule's backend, that LargeVideoOrImgAdapter's play
 * call for position 1 leaves a reused holder's VideoView untouched. The adapter holds a video item
 * followed by two pictures. Host.reusedHolder returns the holder that first showed the video page
 * and is now bound to a picture.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import org.junit.Assert.assertEquals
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
        // One item to a page, so the video page's holder comes back for the picture at 2.
        val video = Host.reusedHolder(main, adapter, 1, 2) as LargeVideoOrImgAdapter.SimpleImgViewHolder
        // Asking to play position 1 must not reach this holder: STATE_IDLE shows that its
        // VideoView was never prepared or started.
        adapter.setOnVideoPlayOrPause(1, true)
        assertEquals(VideoView.STATE_IDLE, video.binding.video.currentPlayState)
    }
}
