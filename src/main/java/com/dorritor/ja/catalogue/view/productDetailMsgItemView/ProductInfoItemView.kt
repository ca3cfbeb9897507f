/*
 * A vertical LinearLayout whose header text expands or collapses a set of its own child views with
 * animation. The attribute constructor inflates the header binding, reads the title and an
 * expand-at-start flag, and waits for the first global layout to gather the children to toggle.
 * Tapping the header runs the caller's callback, then calls change(), which animates the arrow and
 * the children and flips flag for the next tap. setShowImg and setShowChild only take effect if
 * called before that first layout pass.
 */
package com.dorritor.ja.catalogue.view.productDetailMsgItemView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.animation.addListener
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.CommonL4WebView
import com.dorritor.ja.catalogue.databinding.ProductInfoItemLayoutBinding

class ProductInfoItemView : LinearLayout {

    private var binding: ProductInfoItemLayoutBinding? = null
    var iconShowFlag = false
    private var isShowChild = false
    private var isShowImg = false

    /**
     * True means the next change() expands; it starts true, so the first call expands.
     */
    private var flag = true
    /**
     * Filled once on the first layout, either with web views or with images, never both.
     */
    private val childViews = mutableListOf<View>()
    private var ANIM_TIME = 300L

    private var onClickListener: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    fun setClickListener(e: () -> Unit) {
        onClickListener = e
    }

    private fun init(context: Context, attrs: AttributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_info_item_layout, this, true)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProductInfoItemView)
        // Styleable index 1 holds the expand-at-start flag and index 0 the title; a missing title
        // shows as empty text.
        isShowChild = obtainStyledAttributes.getBoolean(1, false)
        val title = obtainStyledAttributes.getString(0)
        binding?.productMsgItemTv?.text = if (TextUtils.isEmpty(title)) "" else title
        obtainStyledAttributes.recycle()

        // 设置竖向排列
        orientation = VERTICAL

        // 顶部文字控件点击事件
        binding?.productMsgItemTv?.setOnClickListener {
            onClickListener.invoke()
            // The two icons are revealed only on the first tap, since iconShowFlag then stays
            // true.
            if (!iconShowFlag) {
                binding?.productMsgItemVIcon?.visibility = View.VISIBLE
                binding?.productMsgItemHIcon?.visibility = View.VISIBLE
                iconShowFlag = !iconShowFlag
            }
            // 改变其余子控件显示
            change()
        }

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getAllChildView()
                // Removing the listener keeps later layout passes from adding the same children to
                // childViews again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setTitle(title: String) {
        binding?.productMsgItemTv?.text = title
    }

    /**
     * Only visibility changes here, so flag and alpha keep their values and the next change()
     * still follows flag.
     */
    fun hideChildView() {
        for (view in childViews) {
            view.visibility = View.GONE
        }
    }

    // 先获取所有子View
    private fun getAllChildView() {
        // Walks from childCount down to 0, so children are gathered in reverse order; getChildAt
        // gives null for index childCount, which matches neither type check.
        for (index in childCount downTo 0) {
            val view = getChildAt(index)
            if (view is CommonL4WebView && !isShowImg) {
                childViews.add(view)
            }
            if (view is ImageView && isShowImg) {
                childViews.add(view)
            }
        }
        if (isShowChild) {
            changeForLayout()
        }
    }

    private fun change() {
        change(false)
    }

    private fun changeForLayout() {
        // Zero duration makes the initial expansion appear at once; each animator copies the
        // duration when built, so restoring 300 afterwards does not affect it.
        ANIM_TIME = 0L
        change(false)
        ANIM_TIME = 300L
    }

    fun change(needHide: Boolean) {
        // 顶部箭头动画
        if (flag) {
            // Expanding turns the arrow from 0 to 90 degrees; the divider goes black and the title
            // bold only when the turn ends.
            val aVIcon = ObjectAnimator.ofFloat(binding?.productMsgItemVIcon, "rotation", 0f, 90f).apply {
                duration = ANIM_TIME
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding?.productMsgItemHIcon?.setBackgroundColor(Color.BLACK)
                        binding?.productMsgItemTv?.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
            }
            aVIcon.start()

            // 下面子View动画
            for (view in childViews) {
                // Each child fades in through 0.5 to full opacity and is set VISIBLE when its fade
                // ends.
                val highAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f).apply {
                    duration = ANIM_TIME
                    addListener(onEnd = {
                        view.visibility = View.VISIBLE
                    })
                }
                highAlpha.start()
            }
        } else {
            val dVIcon = ObjectAnimator.ofFloat(binding?.productMsgItemVIcon, "rotation", 90f, 0f).apply {
                duration = ANIM_TIME
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Collapsing greys the divider as soon as the arrow starts turning back,
                        // while the title returns to normal weight at the end.
                        binding?.productMsgItemHIcon?.setBackgroundColor(Color.parseColor("#DADADA"))
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding?.productMsgItemTv?.typeface = Typeface.DEFAULT
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
            }
            dVIcon.start()
            // 下面子View动画
            for (view in childViews) {
                // Each child fades out and is set GONE only after its fade ends, so it keeps its
                // space until then.
                val lowAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f, 0f).apply {
                    duration = ANIM_TIME
                    addListener(onEnd = {
                        view.visibility = View.GONE
                    })
                }
                lowAlpha.start()
            }
        }
        // Flipped right away, not when the animations end, so a quick second tap starts the
        // opposite animation while the first is still running.
        flag = !flag
    }

    fun setShowChild() {
        // Read only while children are gathered on the first layout, so setting it later changes
        // nothing.
        this.isShowChild = true
    }

    fun setShowImg() {
        this.isShowImg = true
    }
}
