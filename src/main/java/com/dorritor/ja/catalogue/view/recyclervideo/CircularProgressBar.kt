/*
 * Draws a progress ring. A translucent white full circle is the track, and a white arc from 12
 * o'clock, clockwise, covers the share of progress out of 100. setProgress clamps the value and
 * redraws, and isFinish reports whether the ring is full.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that fills clockwise from the top as the progress goes from 0 to 100.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f
    /**
     * Stroke width of 2dp, in pixels, shared by both paints.
     */
    private val strokeWidth = 2 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.parseColor("#66FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.WHITE
    }
    private val oval = RectF()

    fun setProgress(value: Float) {
        // Values outside 0..100 are clamped, so 150 draws a full ring.
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    fun isFinish(): Boolean = progress >= 100f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the stroke stays inside the padded bounds.
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(oval, trackPaint)
        // For example, a progress of 25 sweeps 90 degrees, from the top to 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
