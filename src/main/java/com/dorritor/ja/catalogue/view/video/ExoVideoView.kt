/*
 * A video view on BaseVideoView that plays through CustomExoMediaPlayer and is looping and muted
 * from construction. A MediaSource is either built from a url by the shared ExoMediaSourceHelper
 * in setUrl, or given directly through setMediaSource. Either way it is kept in mMediaSource and
 * handed to the player when the base view calls prepareDataSource. setZoomable must be called
 * before setUrl(String?) for zoom rendering to be installed, and scale changes then reach
 * videoScaleListener.
 */
package com.dorritor.ja.catalogue.view.video

import android.content.Context
import android.util.AttributeSet

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.MediaSource

import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView

class ExoVideoView : BaseVideoView<CustomExoMediaPlayer> {
    private var mHelper: ExoMediaSourceHelper? = null
    private var mMediaSource: MediaSource? = null

    var videoScaleListener: (Float) -> Unit = {}

    /**
     * Passed as the cache flag to getMediaSource; nothing in this class sets it to true.
     */
    private var mIsUseExoCache = false
    private var mZoomable = false

    /**
     * All three constructors do the same setup. The factory makes mMediaPlayer a
     * CustomExoMediaPlayer, which is what lets prepareDataSource call setDataSource with a
     * MediaSource.
     */
    constructor(context: Context) : super(context) {
        setPlayerFactory(object : PlayerFactory<CustomExoMediaPlayer>() {
            override fun createPlayer(context: Context): CustomExoMediaPlayer {
                return CustomExoMediaPlayer(context)
            }
        })

        setLooping(true)
        setMute(true)

        mHelper = ExoMediaSourceHelper.getInstance(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPlayerFactory(object : PlayerFactory<CustomExoMediaPlayer>() {
            override fun createPlayer(context: Context): CustomExoMediaPlayer {
                return CustomExoMediaPlayer(context)
            }
        })

        setLooping(true)
        setMute(true)

        mHelper = ExoMediaSourceHelper.getInstance(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setPlayerFactory(object : PlayerFactory<CustomExoMediaPlayer>() {
            override fun createPlayer(context: Context): CustomExoMediaPlayer {
                return CustomExoMediaPlayer(context)
            }
        })

        setLooping(true)
        setMute(true)

        mHelper = ExoMediaSourceHelper.getInstance(context)
    }

    fun setOnVideoScaleListener(e: (Float) -> Unit) {
        videoScaleListener = e
    }

    /**
     * 播放器初始化时会调用此方法准备播放的数据源，
     * 如果子类想自己创建数据源，覆写此方法返回true，然后在此方法内调用
     * [MediaPlayer.setDataSource]
     */
    override fun prepareDataSource(): Boolean {
        // Copying to a local lets the null check smart-cast a mutable property that could
        // otherwise change between the check and the use.
        val mediaSource = mMediaSource
        if (mediaSource != null) {
            // The renderers factory prefers extension renderers and allows decoder fallback, and
            // it is set before the data source is given.
            mMediaPlayer?.setRenderersFactory(
                DefaultRenderersFactory(context)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    .setEnableDecoderFallback(true)
            )
            mMediaPlayer?.setDataSource(mediaSource)
            return true
        }
        // With no stored source, false leaves data source preparation to the base view.
        return false
    }

    fun setMediaSource(mediaSource: MediaSource?) {
        this.mMediaSource = mediaSource
    }

    override fun setUrl(url: String?) {
        // A null or empty url returns at once, leaving any earlier source and render factory in
        // place.
        if (url.isNullOrEmpty()) return
        // The listener reads videoScaleListener when each scale arrives, so a listener set later
        // through setOnVideoScaleListener still receives the values.
        if (mZoomable) {
            val factory = ZoomRenderViewFactory()
            factory.setOnVideoScaleListener { aspectRatio ->
                videoScaleListener.invoke(aspectRatio)
            }
            setRenderViewFactory(factory)
        }
        setUrl(url, null)
    }

    override fun setUrl(url: String, headers: Map<String, String>?) {
        // This only builds and stores the source, with null headers when reached from
        // setUrl(String?); the player gets it in prepareDataSource.
        mMediaSource = mHelper?.getMediaSource(url, headers, mIsUseExoCache)
    }

    /**
     * Affects only later setUrl(String?) calls and does not change a render factory already
     * installed.
     */
    fun setZoomable(zoomable: Boolean) {
        mZoomable = zoomable
    }
}
