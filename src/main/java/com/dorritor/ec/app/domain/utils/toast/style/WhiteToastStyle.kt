/*
 * Builds the toast view, a centred TextView with black 14sp text on a white rounded box.
 */
package com.dorritor.ec.app.domain.utils.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

/**
 * Dark text on a white rounded box.
 */
class WhiteToastStyle {
    fun createView(context: Context): TextView {
        val density = context.resources.displayMetrics.density
        // Sizes scale with screen density: at density 2.0, the 12 gives 24 px of vertical padding
        // and 48 px of horizontal padding, and the corner radius becomes 16 px.
        val padding = (12 * density).toInt()
        return TextView(context).apply {
            setTextColor(Color.BLACK)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(padding * 2, padding, padding * 2, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
    }
}
