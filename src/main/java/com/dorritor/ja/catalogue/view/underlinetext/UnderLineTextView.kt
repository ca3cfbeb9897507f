/*
 * After the normal text drawing, draws a 1 dp line under the first line of text while
 * setShowLine(true) is in effect. The line takes the text color at construction, and only
 * setUnderLineColor changes it afterwards.
 */
package com.dorritor.ja.catalogue.view.underlinetext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with an optional line drawn under it (shown when the text links somewhere).
 */
class UnderLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Scaling by density makes the stroke 1 dp wide, for example 3 px on a 3x screen.
        strokeWidth = resources.displayMetrics.density
    }
    private var showLine = false

    init {
        linePaint.color = currentTextColor
    }

    fun setShowLine(show: Boolean) {
        showLine = show
        invalidate()
    }

    fun setUnderLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showLine) {
            // Raises the line by half the stroke, so the stroke's lower edge sits on the bottom of
            // the content area.
            val y = height - paddingBottom - linePaint.strokeWidth / 2
            // The length follows the first text line's width, capped at the content width. Before
            // a layout exists, the line has zero length.
            val right = paddingLeft + minOf(layout?.getLineWidth(0) ?: 0f, (width - paddingLeft - paddingRight).toFloat())
            canvas.drawLine(paddingLeft.toFloat(), y, right, y, linePaint)
        }
    }
}
