/*
 * Draws a passive scrollbar whose thumb size and position are pushed in from outside through
 * updateIndicator, which stores them and requests a redraw. onSizeChanged keeps the padded drawing
 * height. onDraw paints a rounded track and thumb in a strip at the right edge.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ScrollbarIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var drawHeight = 0

    // 轨道画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#00000000")
        style = Paint.Style.FILL
    }

    // 滑块画笔
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }

    // 滑块高度
    private var thumbHeight = 0

    // 滑块顶部位置
    private var thumbTop = 0

    // 用于拖动的变量
    private var isDragging = false
    private var downY = 0f
    private var lastScrollFraction = 0f      // 初始为 0% 处
    private var initialThumbTop = 0f

    // 滚动事件回调
    var onScrollListener: ((Float) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
         // Height inside the vertical padding; the track spans exactly this range.
         drawHeight = h - paddingTop - paddingBottom

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 设置绘制区域
        val trackWidth = width * 0.2f
        // The strip is a fifth of the width, set 5 px in from the right edge: a 50 px wide view
        // gets a track from 35 to 45.
        val trackLeft = width - trackWidth - 5
        val trackRight = trackLeft + trackWidth

        // 绘制轨道
        canvas.drawRoundRect(
            trackLeft,
            paddingTop.toFloat(),
            trackRight,
            (paddingTop + drawHeight).toFloat(),
            20f,
            20f,
            trackPaint
        )

        // 绘制滑块
        if (thumbHeight > 0) {
            // Thumb coordinates are relative to the top padding and are not clamped to the track.
            canvas.drawRoundRect(
                trackLeft,
                (paddingTop + thumbTop).toFloat(),
                trackRight,
                (paddingTop + thumbTop + thumbHeight).toFloat(),
                20f,
                20f,
                thumbPaint
            )
        }
    }

    /**
     * 更新指示器状态
     * @param height 滑块高度 (px)
     * @param top 滑块顶部位置 (px)
     */
    fun updateIndicator(height: Int, top: Int) {
        // A zero or negative height hides the thumb, since onDraw skips it.
        this.thumbHeight = height
        this.thumbTop = top
        invalidate() // 触发重绘
    }



}
