/*
 * Declines to intercept some vertical drags while the list sits at the top, so they reach other
 * views, with an extra check on an attached VerticalViewPager. onInterceptTouchEvent records the
 * down point and judges each move against it. It uses the scroll total and the first visible
 * position that onScrollChanged keeps up to date.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.view.video.VerticalViewPager
import kotlin.math.abs

class MyRecyclerView : RecyclerView {
    private var mDownPosX = 0f
    private var mDownPosY = 0f
    lateinit var mContext : Context
     var videoPager : VerticalViewPager? = null
     var hasScrollHeight = 0
     var firstVisiblePosition = 0

    constructor(cn: Context) : super(cn) {
        mContext = cn
    }

    constructor(cn: Context, attrs: AttributeSet) : super(cn, attrs) {
        mContext = cn
    }

    constructor(cn: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cn, attrs, defStyleAttr) {
        mContext = cn
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
       if (ev != null){
           val x = ev.x
           var y = ev.y
           when (ev.action) {
               MotionEvent.ACTION_DOWN -> {
                   mDownPosX = x
                   mDownPosY = y
               }
           }
           when(ev.action){
               MotionEvent.ACTION_MOVE -> {
                   val deltaX: Float = x - mDownPosX
                   val deltaY: Float = y - mDownPosY
                   // The first clause implies the second, so this holds for any vertical movement
                   // while item 0 is first visible and the scroll total is not negative.
                   if ((abs(deltaX) - abs(deltaY) < 0 ||abs(deltaY) > 0) && firstVisiblePosition == 0 && hasScrollHeight >= 0){
                       // Upward drag is left to other views while videoPager's offset is false.
                       if (deltaY < 0 && videoPager?.offset == false){
                           return false
                       }
                       if (deltaY > 0 && hasScrollHeight == 0){
                           return false
                       }
                   }
               }
           }
       }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val deltaY = t - oldt
        // Running sum of vertical scroll deltas; 0 means the net scroll has returned to where it
        // started.
        hasScrollHeight += deltaY
        // Requires a LinearLayoutManager; any other manager makes this cast throw.
        firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

}
