/*
 * Reports the start and end of each child-drawing pass to AppSpeedMonitor, keyed by the view's
 * tag; the tag must be set to a String, or the cast throws during drawing.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor

class MyConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun dispatchDraw(canvas: Canvas) {
        AppSpeedMonitor.onDispatchDrawBefore(tag as String)
        super.dispatchDraw(canvas)
        AppSpeedMonitor.onDispatchDrawAfter(tag as String)
    }

}
