/*
 * Streams a video from a URL through a MediaPlayer onto this view's own texture, looping and
 * muted, and sizes the view to fit that video. The player is created in the constructor, but
 * playback is set up only when the surface texture becomes available, so the URL has to be set
 * before the view is attached. Once prepared, the player starts and calls videoPreparedListener.
 * Each video size change stores the new dimensions and requests a layout, and onMeasure combines
 * them with the parent's size, the rotation and the display type. Destroying the texture stops the
 * player and frees the Surface; onDestroy releases the player itself.
 */
package com.dorritor.ja.catalogue.presentation.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View

/** TextureView that plays a looping, muted video from a URL. */
class VideoTextureView : TextureView {
    private var url: String? = null
    /**
     * Stays -1 until setDisplayType is called; onMeasure compares it against the VideoPlayer
     * display-type constants.
     */
    private var VIDEO_IMAGE_DISPLAY_TYPE = -1

    private var mSurface: Surface? = null
    private val mSurfaceTextureListener: SurfaceTextureListener = object : SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // A new Surface wraps each texture that becomes available, so the player is set up
            // again every time the view regains its texture.
            mSurface = Surface(surface)
            initMediaPlayer()
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            if (mMediaPlayer != null) {
                // The player is only stopped here, not released; initMediaPlayer resets it, so the
                // same player can be reused when a new texture arrives.
                mMediaPlayer?.stop()
            }
            if (mSurface != null) {
                mSurface?.release()
                mSurface = null
            }
            // Returning true lets TextureView release the SurfaceTexture itself once this callback
            // returns.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }
    /**
     * Called from the prepared callback after playback has started; the default does nothing.
     */
    var videoPreparedListener: () -> Unit = {}
    /**
     * Both stay 0 until the player reports a video size, and onMeasure skips all aspect fitting
     * while either one is 0.
     */
    var currentVideoWidth = 0
    var currentVideoHeight = 0

    fun setOnVideoPreparedListener(e: () -> Unit) {
        videoPreparedListener = e
    }

    constructor (context: Context) : super(context) {
        surfaceTextureListener = mSurfaceTextureListener
        // Property initializers run before a secondary constructor's body, so mMediaPlayer is
        // still null here and a player is always created.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surfaceTextureListener = mSurfaceTextureListener
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
    }

    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Initialize MediaPlayer
     */
    private fun initMediaPlayer() {
        try {
            // reset puts the player back into the idle state, so setDataSource is allowed again
            // after an earlier run or a stop.
            mMediaPlayer?.reset()
            mMediaPlayer?.setSurface(mSurface)
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.setDataSource(url)
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener { mp ->
                mp.start()
                // Both channel volumes are set to 0, so the video always plays muted.
                mp.setVolume(0f, 0f)
                videoPreparedListener()
            }

            mMediaPlayer?.setOnVideoSizeChangedListener { mp, width, height ->
                setVideoSize(width, height)
            }
        } catch (e: Exception) {
            // Any failure, for example from setDataSource, is only printed; the prepared callback
            // then never runs.
            e.printStackTrace()
        }
    }

    /**
     * The URL is read only in initMediaPlayer, so it takes effect on the next texture-available
     * callback, not right away.
     */
    fun setUrl(url: String?): VideoTextureView {
        this.url = url
        return this
    }


    fun setDisplayType(type: Int): VideoTextureView {
        VIDEO_IMAGE_DISPLAY_TYPE = type
        return this
    }

    /**
     * Returns null once onDestroy has released the player.
     */
    fun isPlaying() = mMediaPlayer?.isPlaying

    fun getMediaPlayer() = mMediaPlayer

    /**
     * Get the need to play the width and height of the video to do the adaptation
     *
     * @param videoWidth
     * @param videoHeight
     */
    private fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // A layout is requested only when the size really changes, so repeated callbacks with the
        // same size cost nothing.
        if (videoWidth != currentVideoWidth || videoHeight != currentVideoHeight) {
            currentVideoWidth = videoWidth
            currentVideoHeight = videoHeight
            requestLayout()
        }
    }

    override fun setRotation(rotation: Float) {
        // A new layout is needed because onMeasure swaps the width spec for 90 and 270 degrees.
        if (rotation != getRotation()) {
            super.setRotation(rotation)
            requestLayout()
        }
    }


    /***
     * Re-Measure
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rotation = getRotation().toInt()
        var videoWidth = currentVideoWidth
        var videoHeight = currentVideoHeight
        var parentHeight = (this.getParent() as View).measuredHeight
        var parentWidth = (this.getParent() as View).measuredWidth
        // At 90 or 270 degrees the height spec is also used for width, so the view is measured in
        // its unrotated frame; other angles, including -90, keep the given spec.
        val widthMeasureSpec = if (rotation == 90 || rotation == 270) {
            heightMeasureSpec
        } else {
            widthMeasureSpec
        }
        if (parentWidth != 0 && parentHeight != 0 && videoWidth != 0 && videoHeight != 0) {
            // Display type 3: give the video the parent's aspect ratio
            if (VIDEO_IMAGE_DISPLAY_TYPE == VideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT) {
                if (rotation == 90 || rotation == 270) {
                    val temp = parentHeight
                    parentHeight = parentWidth
                    parentWidth = temp
                }
                // This changes only the height. For example, a 1280x720 video in a 1080x1920
                // parent gets 1280*1920/1080 = 2275 as its height, giving it the parent's aspect
                // ratio.
                videoHeight = videoWidth * parentHeight / parentWidth
            }
        }

        // These defaults are kept only when the video size is still unknown.
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
            width = MeasureSpec.getSize(widthMeasureSpec)
            val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)
            // For example, with an exact 1080x1080 spec and a 1280x720 video, 1280*1080 >
            // 1080*720, so the height becomes 1080*720/1280 = 607.
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // Fully specified width and height
                if (videoWidth * height < width * videoHeight) {
                    // left or right
                    width = videoWidth * height / videoHeight
                } else if (videoWidth * height > width * videoHeight) {
                    // Up and down
                    height = width * videoHeight / videoWidth
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // We only set the width
                // Height should not exceed the constraint, otherwise change the width
                val desiredHeight = width * videoHeight / videoWidth
                // Under an AT_MOST height limit, the height is clamped and the width is scaled
                // down to match, so the aspect ratio is kept.
                if (heightSpecMode == MeasureSpec.AT_MOST && desiredHeight > height) {
                    width = height * videoWidth / videoHeight
                } else {
                    height = desiredHeight
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // Set the height only
                // Width should not exceed the constraint, otherwise change the height
                val desiredWidth = height * videoWidth / videoHeight
                if (widthSpecMode == MeasureSpec.AT_MOST && desiredWidth > width) {
                    height = width * videoHeight / videoWidth
                } else {
                    width = desiredWidth
                }
            } else {
                // Neither width nor height is fully specified
                var desiredHeight = videoHeight
                var desiredWidth = videoWidth

                // the height should not be larger than the height constraint
                if (heightSpecMode == MeasureSpec.AT_MOST && desiredHeight > height) {
                    desiredHeight = height
                    desiredWidth = height * videoWidth / videoHeight
                }
                // the width should not be larger than the width constraint
                if (widthSpecMode == MeasureSpec.AT_MOST && desiredWidth > width) {
                    // If the width is still too wide, the width stays at the spec size and the
                    // height is recalculated from the video ratio.
                    height = width * videoHeight / videoWidth
                } else {
                    width = desiredWidth
                    height = desiredHeight
                }
            }
        }
        if (parentWidth != 0 && parentHeight != 0 && videoWidth != 0 && videoHeight != 0) {
            // Display types 1 and 2 replace the spec-based size calculated above.
            when (VIDEO_IMAGE_DISPLAY_TYPE) {
                // Display type 1: keep the video's own size
                VideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL -> {
                    width = videoWidth
                    height = videoHeight
                }
                // Display type 2: scale to the parent while keeping the video's aspect ratio
                VideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP -> {
                    if (rotation == 90 || rotation == 270) {
                        val temp = parentHeight
                        parentHeight = parentWidth
                        parentWidth = temp
                    }

                    // vr and pr are the height-to-width ratios of the video and of the parent.
                    val vr = videoHeight.toDouble() / videoWidth
                    val pr = parentHeight.toDouble() / parentWidth.toDouble()
                    // If the video is relatively taller than the parent, both sides are scaled so
                    // the width equals the parent's width; if it is wider, both are scaled so the
                    // height equals the parent's height; equal ratios keep the measured size.
                    if (vr > pr) {
                        height = (parentWidth.toDouble() / width * height).toInt()
                        width = parentWidth
                    } else if (vr < pr) {
                        width = (parentHeight.toDouble() / height * width).toInt()
                        height = parentHeight
                    }
                }
            }
        }
        setMeasuredDimension(width, height)
    }

    fun onPause() {
        // This expects onDestroy not to have run yet, because onDestroy sets mMediaPlayer to null.
        if (mMediaPlayer!!.isPlaying) {
            mMediaPlayer!!.pause()
        }
    }

    fun onDestroy() {
        mMediaPlayer?.apply {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.stop()
            }
            // After release the player cannot be reused; clearing the field makes isPlaying and
            // getMediaPlayer return null.
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }
}
