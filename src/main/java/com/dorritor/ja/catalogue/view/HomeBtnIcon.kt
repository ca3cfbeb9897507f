/*
 * Builds a home button from an icon, a dot badge and a number badge inflated from a data-bound
 * layout. Styled attributes pick the starting icon, number and dot state, and the public methods
 * later swap the icon, tint it, toggle the dot and set the number. Every view access goes through
 * the nullable binding. With the one-argument constructor, which skips init, every method
 * therefore does nothing.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.HomeBtnIconLayoutBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrInvisible

class HomeBtnIcon : ConstraintLayout {

    private var binding: HomeBtnIconLayoutBinding? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_btn_icon_layout,
            this,
            true
        )

        // Index 0 is read as the icon drawable, 1 as the number text and 2 as the dot flag, which
        // defaults to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBtnIcon)
        val dotShow = typedArray.getBoolean(2, false)
        val numStr = typedArray.getString(1)
        // When AppUtils.isGu() is true, the dot is given the ic_badge_dot_gu drawable in place of
        // the layout's own.
        if (dotShow && AppUtils.isGu()) {
            binding?.homeBtnDot?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_badge_dot_gu
                )
            )
        }
        binding?.homeBtnDot?.visibilityOrInvisible(dotShow)
        if (numStr != null) {
            setNum(numStr)
        }
        val iconSrc = typedArray.getDrawable(0)
        binding?.homeBtnIcon?.let {
            Glide.with(it)
                .load(iconSrc)
                .into(it)
        }

        typedArray.recycle()
    }

    fun hideDot() {
        binding?.homeBtnDot?.visibilityOrInvisible(false)
    }

    fun showDot() {
        if (AppUtils.isGu()) {
            binding?.homeBtnDot?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_badge_dot_gu
                )
            )
        }
        binding?.homeBtnDot?.visibilityOrInvisible(true)
    }

    fun setNum(num: Int) {
        setNum(num.toString())
    }

    /**
     * invisible is passed straight to visibilityOrInvisible as its flag. The padding depends on
     * AppUtils.isGu(): a negative 5 dp inset at top and bottom in one case, 3 dp of top padding
     * otherwise.
     */
    fun setNum(num: String, invisible: Boolean = true) {
        binding?.homeBtnDotCarNum?.visibilityOrInvisible(invisible)
        binding?.homeBtnDotCarNum?.text = num

        if (AppUtils.isGu()) {
            binding?.homeBtnDotCarNum?.setPadding(0, AppUtils.dp2px(-5), 0, AppUtils.dp2px(-5))
        } else {
            binding?.homeBtnDotCarNum?.setPadding(0, AppUtils.dp2px(3), 0, 0)
        }
    }

    /**
     * Tints the icon grey on the home screen in search mode, white on the home screen otherwise,
     * and black everywhere else.
     */
    fun changeColor(isHome: Boolean, isSearch: Boolean = false) {
        if (isHome) {
            if (isSearch) {
                binding?.homeBtnIcon?.setColorFilter(Color.parseColor("#ABABAB"))
            } else {
                binding?.homeBtnIcon?.setColorFilter(Color.WHITE)
            }
        } else {
            binding?.homeBtnIcon?.setColorFilter(Color.BLACK)
        }
    }

    fun setIcon(iconId: Int) {
        binding?.homeBtnIcon?.let {
            Glide.with(it)
                .load(iconId)
                .into(it)
        }
    }
}
