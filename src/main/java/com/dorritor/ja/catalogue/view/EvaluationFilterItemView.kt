/*
 * A collapsible filter section: the inflated header layout (title, selected-value label and two
 * icons) is child 0, and any rows declared inside the view in XML follow it. After the first
 * layout pass every child except the first is recorded in childViews and hidden. Tapping the
 * header calls change(), which alternates between expanding and collapsing. Expanding rotates one
 * icon to 90 degrees and fades the recorded rows in; when the rotation ends, the other icon's
 * colour changes and the title turns bold. Collapsing runs the reverse. flag records which
 * direction the next call takes.
 */
package com.dorritor.ja.catalogue.view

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
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.EvaluationFilterItemLayoutBinding
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class EvaluationFilterItemView : LinearLayout {
    private var binding: EvaluationFilterItemLayoutBinding? = null

    /**
     * This constructor does not call init, so binding stays null, each binding call below does
     * nothing and no rows are collected.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.evaluation_filter_item_layout, this, true
        )
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EvaluationFilterItemView)
        val titleStr = typedArray.getString(R.styleable.EvaluationFilterItemView_efi_title)
        // getString returns null when the attribute is absent; both null and an empty value show
        // as empty text.
        binding?.evaluationFilterItemTitle?.text = if (TextUtils.isEmpty(titleStr)) {
            ""
        } else {
            titleStr
        }
        typedArray.recycle()
        // Vertical, so the header sits above the rows.
        orientation = VERTICAL
        binding?.evaluationItemLayout?.setOnClickListener {
            change()
        }
        // Collect and hide the child rows once, after the first layout pass
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Deferred to layout because rows declared in XML are added only after the constructor
            // returns. Removing the listener keeps later layout passes from adding the same rows
            // to childViews again.
            override fun onGlobalLayout() {
                getAllChildView()
                hideChildView()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setTitle(text: String) {
        binding?.evaluationFilterItemTitle?.text = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
    }

    /**
     * An empty selection clears and hides the label; any other text shows it.
     */
    fun setSelect(selectText: String) {
        if (selectText.isEmpty())  {
            binding?.evaluationFilterSelectTv?.text = ""
            binding?.evaluationFilterSelectTv?.let { visibilityOrGone(it,false) }
        } else {
            binding?.evaluationFilterSelectTv?.let { visibilityOrGone(it,true) }
            binding?.evaluationFilterSelectTv?.text = selectText
        }
    }

    /**
     * Leaves flag and the icons unchanged, so a call while expanded still lets the next change()
     * run the collapse branch.
     */
    fun hideChildView() {
        childViews.forEach {
            it.visibility = GONE
        }
    }

    private val childViews = ArrayList<View>()

    /**
     * Walks from the last child down to index 1, skipping the header at index 0 and storing rows
     * in reverse order; with 4 children it adds indices 3, 2 and 1.
     */
    private fun getAllChildView() {
        var count: Int = childCount
        while (count > 1) {
            childViews.add(getChildAt(--count))
        }
    }

    /**
     * true means collapsed, so the next change() expands.
     */
    private var flag = true
    fun change() {
        if (flag) {
            // The icon rotates from 0 to 90 degrees over ANIM_TIME ms; the header icon colour and
            // bold title are applied only when it ends.
            val hideAnim = ObjectAnimator.ofFloat(
                binding?.evaluationFilterItemVIcon,
                "rotation", 0f, 90f
            )
            hideAnim.duration= ANIM_TIME
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    binding?.evaluationFilterItemHIcon?.setBackgroundColor(Color.parseColor("#000000"))
                    binding?.evaluationFilterItemTitle?.typeface = Typeface.DEFAULT_BOLD
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            hideAnim.start()

            // Each row's alpha goes 0 → 0.5 → 1, but the row stays GONE until the fade ends, so it
            // appears at full opacity after ANIM_TIME.
            if (childViews.isNotEmpty()) {
                childViews.forEach {
                    val hideAnim = ObjectAnimator.ofFloat(it, "alpha", 0f, 0.5f, 1f)
                    hideAnim.duration = ANIM_TIME
                    hideAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {

                        }

                        override fun onAnimationEnd(animator: Animator) {
                            it.visibility = VISIBLE
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    hideAnim.start()
                }
            }
        } else {
            // Reverse rotation: the header icon colour changes at the start and the title returns
            // to normal weight at the end.
            val hideAnim = ObjectAnimator.ofFloat(
                binding?.evaluationFilterItemVIcon,
                "rotation", 90f, 0f
            )
            hideAnim.duration= ANIM_TIME
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding?.evaluationFilterItemHIcon?.setBackgroundColor(Color.parseColor("#DADADA"))
                }
                override fun onAnimationEnd(animator: Animator) {
                    binding?.evaluationFilterItemTitle?.typeface = Typeface.DEFAULT
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            hideAnim.start()
            if (childViews.isNotEmpty()) {
                childViews.forEach {
                    // Rows fade out while still visible and become GONE at the end, keeping alpha
                    // 0 until the next expand animates it back up.
                    val hideAnim = ObjectAnimator.ofFloat(it, "alpha", 1f, 0.5f, 0f)
                    hideAnim.duration = ANIM_TIME
                    hideAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {
                            it.visibility = GONE
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    hideAnim.start()
                }
            }
        }
        // Toggled at once rather than when the animations end, so a tap during an animation starts
        // the opposite direction immediately.
        flag = !flag
    }

    /**
     * Duration in milliseconds for every animation in change().
     */
    private var ANIM_TIME = 100L
}
