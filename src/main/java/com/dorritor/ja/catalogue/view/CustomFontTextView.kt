/*
 * A text view whose constructors each replace its typeface with the result of
 * FontCache.getTypeface for one of two font resources: gutc_corporate when AppUtils.isGu() is
 * true, uqtc_corporate otherwise.
 */
package com.dorritor.ja.catalogue.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FontCache

@SuppressLint("AppCompatCustomView")
class CustomFontTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        // Runs after the superclass constructor, so this font replaces any typeface already
        // applied from XML attributes or the style.
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyCustomFont(context)
    }

    companion object {
        const val ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android"
    }


    /**
     * The same two-way choice is repeated in CustomFontWeightTextView, so a change here usually
     * belongs there too.
     */
    private fun applyCustomFont(context: Context) {
        typeface = if (AppUtils.isGu()) {
            FontCache.getTypeface(R.font.gutc_corporate, context)
        } else {
            FontCache.getTypeface(R.font.uqtc_corporate, context)
        }
    }


}
