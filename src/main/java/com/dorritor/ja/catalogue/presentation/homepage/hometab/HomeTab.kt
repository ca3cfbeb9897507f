/*
 * Builds a two-option tab bar that inflates a layout into itself, fills the left and right labels
 * from styled attributes, and wires a click handler on each label. A tap on the unselected side
 * recolors both labels, slides the indicator view with a view animation, reports index 0 or 1 to
 * the listener, and records that index so repeat taps on the current side do nothing.
 */
package com.dorritor.ja.catalogue.presentation.homepage.hometab

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R

class HomeTab : RelativeLayout {

    /**
     * These stay null if the inflated layout lacks their ids, which is why each use of the two
     * labels checks them first.
     */
    private var leftText: TextView? = null
    private var rightText: TextView? = null
    private var indicatorLayout: RelativeLayout? = null
    private var onTextSelectListener: OnTextSelectListener? = null
    /**
     * Selected side, 0 for left and 1 for right; it starts at 0, so the left label counts as
     * selected before any tap.
     */
    private var indicatorIndex = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setOnTextSelectListener(onTextSelectListener: OnTextSelectListener?) {
        this.onTextSelectListener = onTextSelectListener
    }

    /**
     * Runs only from the two-argument constructor, so only a HomeTab built with attributes gets
     * children, labels and click handlers.
     */
    private fun init(context: Context, attrs: AttributeSet) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Inflating with this as root attaches the layout and returns the HomeTab itself, so v and
        // this find the same children.
        val v = LayoutInflater.from(context).inflate(R.layout.home_tab_layout, this)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MyLayout)
        // Read by position in MyLayout: index 0 feeds the left label and 1 the right; a missing or
        // empty value keeps the layout's own text.
        val leftValue = typedArray.getString(0)
        val rightValue = typedArray.getString(1)

        leftText = v.findViewById(R.id.left_text)
        rightText = v.findViewById(R.id.right_text)
        indicatorLayout = findViewById(R.id.indicator_layout)

        if (!TextUtils.isEmpty(leftValue)) {
            if (leftText != null) {
                leftText!!.text = leftValue
            }
        }
        if (!TextUtils.isEmpty(rightValue)) {
            if (rightText != null) {
                rightText!!.text = rightValue
            }
        }

        // With indicatorIndex 1, a tap here turns left red and right black, plays the
        // move-to-first animation, reports 0, then stores 0; a second tap sees 0 and is ignored.
        if (leftText != null) {
            leftText!!.setOnClickListener {
                if (indicatorIndex != 0) {
                    if (leftText != null) {
                        leftText!!.setTextColor(Color.RED)
                    }
                    if (rightText != null) {
                        rightText!!.setTextColor(Color.BLACK)
                    }
                    indicatorTranslate(context, R.anim.indicator_translate_to_first)
                    if (onTextSelectListener != null) {
                        onTextSelectListener!!.onTextSelect(0)
                    }
                    indicatorIndex = 0
                }
            }
        }
        if (rightText != null) {
            rightText!!.setOnClickListener {
                if (indicatorIndex != 1) {
                    if (rightText != null) {
                        rightText!!.setTextColor(Color.RED)
                    }
                    if (leftText != null) {
                        leftText!!.setTextColor(Color.BLACK)
                    }
                    indicatorTranslate(context, R.anim.indicator_translate_to_secound)
                    if (onTextSelectListener != null) {
                        onTextSelectListener!!.onTextSelect(1)
                    }
                    indicatorIndex = 1
                }
            }
        }
        typedArray.recycle()
    }

    private fun indicatorTranslate(context: Context, animId: Int) {
        val translateAnimation =
            AnimationUtils.loadAnimation(context, animId)
        // A view animation does not move the view's layout position, so fillAfter keeps the
        // indicator drawn at the end point instead of snapping back.
        translateAnimation.fillAfter = true
        // Requires indicator_layout in the inflated layout, or this throws.
        indicatorLayout!!.startAnimation(translateAnimation)
    }

    interface OnTextSelectListener {
        fun onTextSelect(index: Int)
    }
}
