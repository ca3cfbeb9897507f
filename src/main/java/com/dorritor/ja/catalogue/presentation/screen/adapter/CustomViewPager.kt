/*
 * A ViewPager that ignores touch paging while isCanScroll is true and never animates its
 * one-argument setCurrentItem.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Starts true, so a new pager ignores swipes until setScanScroll(false) restores normal
     * ViewPager touch handling.
     */
    private var isCanScroll = true

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    // While isCanScroll is set, touch events are not consumed, so swiping does not page
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            return false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            return false
        } else super.onTouchEvent(ev)
    }

    // Always switch pages without the scroll animation
    override fun setCurrentItem(item: Int) {
        // Only this overload changes; calls to setCurrentItem(item, true) still animate.
        super.setCurrentItem(item, false)
    }
}
