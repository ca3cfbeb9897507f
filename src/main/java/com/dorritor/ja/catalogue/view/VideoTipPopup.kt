/*
 * Builds a closable tip in its own layout: the view inflates the tip layout as its child, fills
 * the text from the TipPopup styled attributes and hides itself when the close button is tapped;
 * setText replaces the text afterwards.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ViewVideoTipPopupBinding
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * Tip shown over a full-screen video; the close button hides it.
 */
class VideoTipPopup : RelativeLayout {

    /**
     * Stays null when the view is built with the one-argument constructor, because only the
     * two-argument constructor calls init; setText then does nothing.
     */
    private var binding: ViewVideoTipPopupBinding? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_video_tip_popup, this, true
        )
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TipPopup)
        binding?.tipPopupText?.text = mTypedArray.getText(R.styleable.TipPopup_android_text)
        // The typed array is recycled right after its one read, so it is never used again.
        mTypedArray.recycle()
        binding?.tipPopupClose?.setOnClickListener {
            this.visibilityOrGone(false)
        }
    }

    fun setText(text: String) {
        binding?.tipPopupText?.text = text
    }
}
