/*
 * Scales the whole image view with a pinch gesture once enable has been called. Until then,
 * touches go straight to the normal image view handling. Each scale step multiplies the current
 * scale by the gesture factor, clamps it between 1 and maxScale, applies it to scaleX and scaleY,
 * and reports the result to the listener.
 */
package com.dorritor.ja.catalogue.view.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that, once enabled, can be pinched between its normal size and the max scale; every change
 * is reported to the scale listener (1 means normal size).
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var imageScaleListener: (Float) -> Unit = {}
    private var zoomEnabled = false
    /**
     * Upper bound for the clamp in onScale. It must stay at 1 or above, because coerceIn throws
     * when its maximum is below its minimum.
     */
    private var maxScale = 2.5f
    private var currentScale = 1f

    fun enable() {
        zoomEnabled = true
    }

    fun disenable() {
        zoomEnabled = false
    }

    fun setMaxScale(maxScale: Float) {
        this.maxScale = maxScale
    }

    fun setOnImageScaleListener(e: (Float) -> Unit) {
        imageScaleListener = e
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, a current scale of 2 with a factor of 1.5 gives 3, which is clamped to
            // the default maximum of 2.5.
            currentScale = (currentScale * detector.scaleFactor).coerceIn(1f, maxScale)
            // scaleX and scaleY scale the view itself around its pivot, not the drawable inside
            // it.
            scaleX = currentScale
            scaleY = currentScale
            imageScaleListener.invoke(currentScale)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // Touches are consumed during a pinch or whenever two or more fingers are down, so a
        // parent only gets single-finger events handed back by the default handling.
        return scaleDetector.isInProgress || event.pointerCount > 1 || super.onTouchEvent(event)
    }
}
