/*
 * Draws a tip bubble from a data-bound layout, with text, a close button and one arrow on the top,
 * bottom or right edge, all set from XML attributes in init. init stores the arrow direction and
 * the content width, and setProgress later reuses both to move the top or bottom arrow along its
 * edge. Clicking close runs closeClickListener and then hides the whole view.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ViewTipPopupBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class TipPopup : RelativeLayout {

    /**
     * Stays null when the one-argument constructor is used, because that constructor skips init.
     * Every binding call then does nothing, and isContentEmpty returns true.
     */
    private var binding: ViewTipPopupBinding? = null
    /**
     * Content width in pixels, used as the span the arrow travels across. init lowers it to dp_120
     * when the close button is hidden.
     */
    private var contentWidth = resources.getDimension(R.dimen.dp_130)
    private var mShowDirection = 1 // 1为顶端箭头(默认),2为底部箭头, 3右边箭头
    /**
     * Arrow position as a percentage of the content width.
     */
    private var mProgress = 50f
    private var isHideCloseBtn = false
    var closeClickListener: (() -> Unit) = {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(context, attrs)
    }

    fun setOnCloseClickListener(e: () -> Unit) {
        closeClickListener = e
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_tip_popup, this, true
        )

        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TipPopup)
        val mCentent = mTypedArray.getText(R.styleable.TipPopup_android_text)
        binding?.tipPopupText?.text = mCentent

        //箭头方向
        mShowDirection =
            mTypedArray.getInt(R.styleable.TipPopup_arrows_direction, 1)
        when (mShowDirection) {
            1 -> binding?.topTipArrows?.visibilityOrGone(true)
            2 -> binding?.bottomTipArrows?.visibilityOrGone(true)
            3 -> binding?.rightTipArrows?.visibilityOrGone(true)
        }

        //箭头位置
        mProgress = mTypedArray.getFloat(R.styleable.TipPopup_arrows_progress, 50f)

        //关闭按钮
        isHideCloseBtn =
            mTypedArray.getBoolean(R.styleable.TipPopup_is_hide_close_btn, false)
        // Without the close button, the content shrinks to dp_120 and the text to dp_110.
        // contentWidth is updated too, so the arrow offset below uses the narrower width.
        if(isHideCloseBtn) {
            binding?.tipPopupClose?.visibilityOrGone(false)

            binding?.tipPopupContent?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = it.resources.getDimensionPixelSize(R.dimen.dp_120)
                contentWidth = it.resources.getDimension(R.dimen.dp_120)
                it.layoutParams = layoutParams
            }

            binding?.tipPopupText?.let {
                val layoutParams =it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = it.resources.getDimensionPixelSize(R.dimen.dp_110)
                it.layoutParams = layoutParams
            }
        }

        val arrowsDrawableWidth = ResourcesCompat.getDrawable(
            resources, R.drawable.ic_tip_arrows, null
        )?.intrinsicWidth

        //箭头位置
        when (mShowDirection) {
            1 -> {
                // The offset is (width − arrow width) × progress / 100. With 300 px content, a 20
                // px arrow and progress 50, it is 280 / 2 = 140 px. The right arrow (direction 3)
                // is not shifted.
                binding?.topTipArrows?.translationX =
                    (contentWidth - (arrowsDrawableWidth ?: 0)) / (100f / mProgress)
            }
            2 -> {
                binding?.bottomTipArrows?.translationX =
                    (contentWidth - (arrowsDrawableWidth ?: 0)) / (100f / mProgress)
            }
        }

        if (AppUtils.isGu()) {
            binding?.tipPopupContent?.alpha = 0.95f
            binding?.tipPopupContent?.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.gu_tip_bg, null
                )
            )
            binding?.topTipArrows?.setImageResource(R.drawable.ic_tip_arrows_gu)
            binding?.bottomTipArrows?.setImageResource(R.drawable.ic_tip_arrows_gu)
            binding?.rightTipArrows?.setImageResource(R.drawable.ic_tip_arrows_gu)
        }

        binding?.tipPopupClose?.setOnClickListener {
            closeClickListener.invoke()
            this.visibilityOrGone(false)
        }

        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        mTypedArray.recycle()
    }

    fun setProgress(progress: Float) {
        var p = progress
        // Clamped to the range 0 to 100. Unlike init, the offset here uses the full contentWidth
        // without subtracting the arrow width, and direction 3 is left untouched.
        if (p < 0f) {
            p = 0f

        } else if (p > 100f) {
            p = 100f
        }

        when (mShowDirection) {
            1 -> binding?.topTipArrows?.translationX = contentWidth / (100f / p)
            2 -> binding?.bottomTipArrows?.translationX =
                (contentWidth) / (100f / p)
        }
    }

    fun setText(text: String) {
        binding?.tipPopupText?.text = text
    }

    fun isContentEmpty() : Boolean {
        return binding?.tipPopupText?.text.isNullOrEmpty()
    }
}
