/*
 * Supplies the video player with ZoomableTextureView render views and forwards their scale changes
 * to videoScaleListener.
 */
package com.dorritor.ja.catalogue.view.video

import android.content.Context

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory

class ZoomRenderViewFactory : RenderViewFactory() {
    var videoScaleListener: (Float) -> Unit = {}
    fun setOnVideoScaleListener(e: (Float) -> Unit) {
        videoScaleListener = e
    }

    override fun createRenderView(context: Context): IRenderView {
        return ZoomableTextureView(context).apply {
            // The field is read at each change, so a listener set after creation still receives
            // later scales.
            setOnVideoScaleListener {
                videoScaleListener.invoke(it)
            }
        }
    }
}
