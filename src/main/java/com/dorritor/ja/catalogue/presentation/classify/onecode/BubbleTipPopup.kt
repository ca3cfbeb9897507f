/*
 * Shows a dismissible tip bubble: a layout inflated into this ConstraintLayout, whose close
 * control hides the whole view with GONE, while callers set the tip text, its color and a tap
 * action. Each setter reaches the layout through the binding, so it does nothing while binding is
 * null.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BubbleTipPopupBinding

class BubbleTipPopup : ConstraintLayout {

    private var binding: BubbleTipPopupBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * attachToRoot is true, so the inflated layout's root becomes a child of this view; attrs is
     * not read.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bubble_tip_popup, this, true)

        binding?.close?.setOnClickListener {
            setVisibility(GONE)
        }
    }

    /**
     * Replaces any earlier listener on the text, and the default empty lambda makes taps do
     * nothing.
     */
    fun setClick(click : () -> Unit = {}){
        binding?.tipPopupText?.setOnClickListener {
            click()
        }
    }
    fun setText(text : String){
        binding?.tipPopupText?.text = text
    }

    /**
     * The color string must be one Color.parseColor accepts, such as "#RRGGBB"; any other string
     * makes it throw IllegalArgumentException.
     */
    fun setTextColor(color : String){
        binding?.tipPopupText?.setTextColor(Color.parseColor(color))
    }
}
