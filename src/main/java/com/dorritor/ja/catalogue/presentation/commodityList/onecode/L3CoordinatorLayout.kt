/*
 * Lets a mostly vertical drag go to the children by refusing to intercept it, and leaves all other
 * touches to CoordinatorLayout's own handling.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.math.abs

/**
 * 垂直方向的滑動不攔截，交給子View處理
 */
class L3CoordinatorLayout : CoordinatorLayout {

    /**
     * Where the current gesture went down; each move's direction is measured from here.
     */
    private var mDownPosX = 0f
    private var mDownPosY = 0f

    constructor(cn: Context) : super(cn)
    constructor(cn: Context, attrs: AttributeSet) : super(cn, attrs)
    constructor(cn: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cn,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val x = ev.x
            val y = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownPosX = x
                    mDownPosY = y
                }

                MotionEvent.ACTION_MOVE -> {
                    // 获取到距离差
                    val dx = x - mDownPosX
                    val dy = y - mDownPosY
                    // 通过距离差判断方向
                    val orientation = abs(dx) - abs(dy)
                    // For example, dx 5 and dy 20 give -15, so the move is not intercepted; an
                    // equal or larger horizontal distance falls through to super.
                    if (orientation < 0) {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
