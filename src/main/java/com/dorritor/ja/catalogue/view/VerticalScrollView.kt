/*
 * A NestedScrollView that adds up horizontal and vertical finger travel since ACTION_DOWN.
 * Whenever the horizontal total is larger, it declines to intercept, so children can take sideways
 * drags.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * 横向滑动距离大于纵向时不拦截触摸事件
 */
class VerticalScrollView : NestedScrollView {
    private var xDistance = 0f
    private var yDistance = 0f
    private var xLast = 0f
    private var yLast = 0f

    /**
     * The context must be non-null, because a null context throws at construction.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                xDistance += abs(curX - xLast)
                yDistance += abs(curY - yLast)
                xLast = curX
                yLast = curY
                // The totals are cumulative: moves of (10, 3) then (2, 12) give 12 against 15, so
                // the second move falls back to the parent's decision.
                return if (xDistance > yDistance) {
                    false
                } else super.onInterceptTouchEvent(ev)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
