/*
 * Builds a sold-out badge: a RelativeLayout whose background is the sellout_background_circle
 * drawable, holding one white TextView with the sellout string centred in it. All setup runs once
 * from the init block, so no call is needed after construction.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R

class SellOutView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        initMyView(context)
    }

    private fun initMyView(context: Context?) {
        val drawableBg: Drawable? =
            context?.resources?.getDrawable(R.drawable.sellout_background_circle)
        background =
            drawableBg

        // A null context leaves the background null and adds no text.
        if (context == null) return
        val textview = TextView(context)
        context.resources?.run {
            val textColor = getColor(R.color.white)
            textview.setTextColor(textColor)
            textview.textSize = 14f
            textview.text = getString(R.string.sellout)
        }

        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        }
        textview.layoutParams = layoutParams
        addView(textview)
    }

    private fun dp2px(dpValue: Int): Int {
        val scale: Float = context?.resources?.displayMetrics!!.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8.0, which becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }
}
