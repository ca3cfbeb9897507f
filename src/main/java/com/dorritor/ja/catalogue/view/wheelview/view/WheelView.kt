package com.dorritor.ja.catalogue.view.wheelview.view

import android.content.Context
import android.util.AttributeSet

/**
 * The picker wheel of picker_view, as the pickers of the library draw it.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.contrarywind.view.WheelView(context, attrs)
