/*
 * Lets a text view carry a numeric font weight, taken from its own attribute or from a text
 * appearance. It applies the weight by rebuilding the typeface with TypefaceCompat while keeping
 * the current italic setting. The weight is clamped to 1..1000 before it is stored.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.TypefaceCompat
import com.dorritor.ja.catalogue.R

/**
 *
 * 字重
 */
class FontWeightTextView : AppCompatTextView {
    private var textFontWeight = 400
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FontWeightTextView, 0, 0)
            // index 0: textFontWeight
            setTextFontWeight(a.getInt(0, getTextFontWeight()))
            a.recycle()
        }
    }
    override fun setTextAppearance(context: Context, resId: Int) {
        super.setTextAppearance(context, resId)
        val a = context.obtainStyledAttributes(resId, R.styleable.TextAppearance)
        // index 11: textFontWeight
        var fontWeightValue = a.getInt(11, getTextFontWeight())
        if (fontWeightValue != getTextFontWeight()) {
            setTextFontWeight(fontWeightValue)
        }
        a.recycle()
    }
    fun setTextFontWeight(value: Int) {
        var value = value
        // Out-of-range values are pinned to the nearest end, so 0 becomes 1 and 1200 becomes 1000.
        value = if (value < 1) {
            1
        } else if (value > 1000) {
            1000
        } else {
            value
        }
        textFontWeight = value
        val typeface = typeface
        val isItalic = typeface?.isItalic ?: false
        setTypeface(TypefaceCompat.create(context, typeface, textFontWeight, isItalic))
    }
    fun getTextFontWeight(): Int {
        // From API 28 the typeface reports its own weight, which takes precedence over the stored
        // value; earlier versions rely on the field alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = typeface
            typeface?.weight ?: textFontWeight
        } else {
            textFontWeight
        }
    }
}
