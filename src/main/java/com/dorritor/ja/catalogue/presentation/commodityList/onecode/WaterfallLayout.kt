/*
 * Lays out children left to right in rows, starting a new row once the running width reaches the
 * measured width. onMeasure works out each child's rectangle and stores it in its
 * WaterfallLayoutParams, and onLayout only applies those stored values. The generate and check
 * overrides give every child this params type, so the casts succeed.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class WaterfallLayout : ViewGroup {
    private val hSpace = 20 //水平方向间距

    private val vSpace = 40 //垂直方向间距

    /**
     * Kept as a field, so with no children the previous measure's height is reused.
     */
    private var maxHeight = 0


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams? {
        return WaterfallLayoutParams(context,attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        return WaterfallLayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)//宽高由子view决定
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams? {
        return WaterfallLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is WaterfallLayoutParams
    }

    class WaterfallLayoutParams : LayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(layoutParams: LayoutParams) : super(layoutParams)

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)

        measureChildren(widthMeasureSpec,heightMeasureSpec)

        val count = childCount

        var hLine = 0

        var multiHline = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            hLine += child.measuredWidth + hSpace
            // wrap to a new line when the child does not fit in the remaining width
            if (sizeWidth > 0 && hLine / sizeWidth > 0) {
                hLine = child.measuredWidth + hSpace
                multiHline ++
            }

            val lp = child.layoutParams as WaterfallLayoutParams
            // For width 300 and three 100x50 children: the first two span 20–120 and 140–240 at
            // top 40. The third pushes hLine to 360 and wraps to row 1 at left 20, top 130, so the
            // height is 220.
            lp.left = hLine - child.measuredWidth
            // Every earlier row is counted at this child's height, so rows line up only when all
            // children share one height.
            lp.top = vSpace * (multiHline + 1) + child.measuredHeight * multiHline
            lp.right = lp.left + child.measuredWidth
            lp.bottom = lp.top + child.measuredHeight

            maxHeight = lp.bottom + vSpace
        }
        setMeasuredDimension(sizeWidth,maxHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val params = child.layoutParams as WaterfallLayoutParams
            child.layout(params.left,params.top,params.right,params.bottom)
        }
    }

    /**
     * Only children present at this call get a listener, and each reports the index it had at that
     * moment.
     */
    fun setOnItemClickListener(onItemClick: (v: View, i: Int) -> Unit) {
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener {
                onItemClick(it,i)
            }
        }
    }
}
