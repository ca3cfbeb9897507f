/*
 * Checks that VideoTextureView.onDestroy releases a MediaPlayer that was never started.
 * Robolectric's ShadowMediaPlayer reports END, the state MediaPlayer enters only after release().
 */
package com.dorritor.ja.catalogue.presentation.player

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class VideoTextureViewTest {
    @Test
    fun destroyReleasesAPlayerThatIsNotPlaying() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = VideoTextureView(activity)
        val player = view.getMediaPlayer()!!
        view.onDestroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
