/*
 * Passes every touch to a ScaleGestureDetector. Each pinch step multiplies the stored scale,
 * applies it to scaleX and scaleY, and reports it to the listener. Touches during a pinch or with
 * several fingers are consumed here, and single-finger touches get the default handling.
 */
package com.dorritor.ja.catalogue.view.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Video surface that can be pinched between its normal size and MAX_SCALE times that; every change
 * is reported to the scale listener (1 means normal size).
 */
@SuppressLint("ViewConstructor")
class ZoomableTextureView(context: Context) : TextureRenderView(context) {
    private var videoScaleListener: (Float) -> Unit = {}
    private var currentScale = 1f

    fun setOnVideoScaleListener(e: (Float) -> Unit) {
        videoScaleListener = e
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale is cumulative and clamped. At 2.5, a step of 1.4 gives 3.5, which becomes
            // 3. At 1.0, a step of 0.8 stays at 1.
            currentScale = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            scaleX = currentScale
            scaleY = currentScale
            videoScaleListener.invoke(currentScale)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // The detector sees the event first, so the pinch state read here already includes this
        // event.
        return scaleDetector.isInProgress || event.pointerCount > 1 || super.onTouchEvent(event)
    }

    companion object {
        private const val MAX_SCALE = 3f
    }
}
