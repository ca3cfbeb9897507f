package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Filter cell (colour or size) that is always as tall as it is wide.
 */
class SquareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the measured height follow the width, so
        // the cell stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
