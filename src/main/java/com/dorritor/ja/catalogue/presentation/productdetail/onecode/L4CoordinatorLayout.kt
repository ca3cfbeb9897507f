/*
 * A CoordinatorLayout that never intercepts touch events, so every gesture goes on to its child
 * views.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.onecode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class L4CoordinatorLayout : CoordinatorLayout {
    constructor(cn: Context) : super(cn)
    constructor(cn: Context, attrs: AttributeSet) : super(cn, attrs)

    constructor(cn: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cn, attrs,
        defStyleAttr
    )

    /**
     * Returning false skips the interception that CoordinatorLayout would otherwise offer to child
     * Behaviors.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
