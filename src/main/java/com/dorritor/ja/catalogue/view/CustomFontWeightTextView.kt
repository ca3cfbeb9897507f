/*
 * A text view that starts from the same two-way font choice as CustomFontTextView and then applies
 * a numeric weight on top of it. The weight comes from the custom font_weight attribute at
 * inflation, and on API 28 and later also from android:textFontWeight in any text appearance set
 * afterwards. Each assignment to textFontWeight rebuilds the typeface through
 * TypefaceCompat.create from the current one, keeping its italic flag.
 */
package com.dorritor.ja.catalogue.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.TypefaceCompat
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FontCache

@SuppressLint("AppCompatCustomView")
class CustomFontWeightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Starts at 400, the normal weight on the 1–1000 scale.
     */
    var textFontWeight: Int = 400
        get() {
            // Typeface.weight exists only from API 28, so older versions fall back to the stored
            // value; newer ones report the weight the current typeface really has.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface?.weight ?: field
            } else {
                field
            }
        }
        set(value) {
            // Out-of-range values are clamped first, e.g. 1200 becomes 1000 and 0 becomes 1.
            field = value.coerceIn(1, 1000)
            // Read before the assignment so the new typeface is built from the current family and
            // italic state.
            val typeface = typeface
            this.typeface = TypefaceCompat.create(
                context,
                typeface,
                field,
                typeface?.isItalic ?: false
            )
        }

    override fun setTextAppearance(context: Context, @StyleRes resId: Int) {
        super.setTextAppearance(context, resId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val ta = context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.textFontWeight))
            val textWeight = ta.getInt(0, textFontWeight)
            ta.recycle()
            // Compared through the getter, so an unchanged weight does not rebuild the typeface;
            // if the appearance defines no weight, the default argument makes both sides equal.
            if (textWeight != textFontWeight) textFontWeight = textWeight
        }
    }

    /**
     * The font is set before the weight so the weight is applied to the corporate font; without
     * attributes the setter never runs.
     */
    init {
        applyCustomFont(context)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontWeightTextView, 0, 0
            )
            // A missing attribute falls back to the current weight, so the setter still runs and
            // re-applies it.
            textFontWeight = a.getInt(
                R.styleable.CustomFontWeightTextView_font_weight,
                textFontWeight
            )
            a.recycle()
        }
    }

    private fun applyCustomFont(context: Context) {
        typeface = if (AppUtils.isGu()) {
            FontCache.getTypeface(R.font.gutc_corporate, context)
        } else {
            FontCache.getTypeface(R.font.uqtc_corporate, context)
        }
    }

}
