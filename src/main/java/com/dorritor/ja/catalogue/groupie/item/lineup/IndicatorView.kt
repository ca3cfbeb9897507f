/*
 * Draws a row of num gray dots spaced 15 px apart, with a black 60 px rounded bar that slides
 * across them. setNum and reset move the bar back to the left edge, and setProgress moves it in
 * proportion to the progress value. Each of these redraws through postInvalidate.
 */
package com.dorritor.ja.catalogue.groupie.item.lineup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, qttrs: AttributeSet? = null, defStyle: Int = 0) : View(context, qttrs, defStyle) {

    private val paint = Paint()
    private var num = 10
    private val indicatorW = 60f
    /**
     * Bar bounds: only left and right change, while top 0 and bottom 10 stay fixed.
     */
    private var rectF = RectF(0f, 0f, indicatorW, 10f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs: width is num*15+5, for example 155 for 10 dots, and height
        // is 20.
        setMeasuredDimension(num * 15 + 5, 20)
    }

    fun setNum(num: Int) {
        this.num = num
        reset()
    }

    fun reset() {
        rectF.left = 0f
        rectF.right = rectF.left + indicatorW
        postInvalidate()
    }

    fun setProgress(progress: Float) {
        // Travel range keeps the bar inside the measured width. For num=10, maxPos is 95, so
        // progress 0.5 gives left 47.5 and progress 1 puts the right edge at 155.
        val maxPos = num * 15 - (indicatorW) + 5
        rectF.left = maxPos * progress
        rectF.right = rectF.left + indicatorW
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.GRAY
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 15f

        for (i in 0 until num) {
            // Dot centers fall at x=10, 25, 40 and so on, at y=5 with radius 5.
            canvas.drawCircle(i * 15f + 10, 5f, 5f, paint)
        }

        paint.color = Color.BLACK
        canvas.drawRoundRect(rectF, 10f, 10f, paint)

    }


}
