/*
 * Wraps a VideoTextureView in a FrameLayout. The constructor creates the texture view, sizes it to
 * fill this layout and centres it. Every public setter forwards to it and returns this, so calls
 * can be chained. Each member checks mTextureView for null first, so a setter does nothing and a
 * getter returns null when the view is absent.
 */
package com.dorritor.ja.catalogue.presentation.player

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

class VideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){

    /**
     * Values meant for setDisplayType: 1, 2 and 3. How each one renders is decided inside
     * VideoTextureView.
     */
    companion object {
        const val VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL = 1
        const val VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP = 2
        const val VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 3
    }

    private var mTextureView:VideoTextureView? = null

    init {
        initTextureView()
    }

    private fun initTextureView() {
        mTextureView = VideoTextureView(context)
        // The 0,0 size is only a starting value; apply replaces both with MATCH_PARENT before the
        // params are assigned.
        val params = LayoutParams(0, 0).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        mTextureView?.layoutParams = params
        addView(mTextureView)
    }

    fun setUrl(url: String?): VideoPlayer {
        if (mTextureView != null) {
            mTextureView!!.setUrl(url)
        }
        return this
    }

    fun setDisplayType(type: Int): com.dorritor.ja.catalogue.presentation.player.VideoPlayer {
        if (mTextureView != null) {
            mTextureView!!.setDisplayType(type)
        }
        return this
    }

    fun setVideoRotation(rotation: Float): com.dorritor.ja.catalogue.presentation.player.VideoPlayer {
        // Returns early when the view already has this rotation, so repeating a value does not
        // reassign it.
        if (mTextureView != null && rotation == mTextureView!!.rotation) {
            return this
        }
        if(mTextureView != null) {
            mTextureView!!.rotation = rotation
        }
        return this
    }

    /**
     * VideoPlayer video is ready to play the callback
     */
    fun setOnVideoPreparedListener(e: () -> Unit): com.dorritor.ja.catalogue.presentation.player.VideoPlayer {
        if (mTextureView != null) {
            mTextureView!!.setOnVideoPreparedListener(e)
        }
        return this
    }

    /**
     * Whether the video is playing; null when there is no texture view
     */
    val isPlaying: Boolean?
        get() = if (mTextureView != null) {
            mTextureView!!.isPlaying()
        } else null

    val mediaPlayer: MediaPlayer?
        get() = if (mTextureView != null) {
            mTextureView!!.getMediaPlayer()
        } else null

}
