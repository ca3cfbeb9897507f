/*
 * Places RecyclerView items left to right and wraps to a new line when an item would pass the
 * width. Every layout pass scraps all attached views and then fetches, measures and places every
 * item from position 0, so each item is laid out, including ones beyond the visible area. Widths
 * and heights include the item decorations and margins. No scroll methods are overridden.
 */
package com.dorritor.ja.catalogue.view.layoutManager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
    init {
        // With auto-measure, RecyclerView runs a layout pass to find its own size, so wrap_content
        // follows the lines placed here.
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Starting from scrap means nothing from the previous pass stays in place; each item is
        // added again below.
        detachAndScrapAttachedViews(recycler)
        var currentX = 0  // 当前横向位置
        var currentY = 0  // 当前纵向位置
        var lineHeight = 0  // 当前行的最大高度
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // 添加子View到布局中
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // 计算子View的实际宽度和高度，包括margin
            val childWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val childHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // currentX is advanced before the test, so it holds the item's right edge including
            // its right margin.
            currentX += childWidth
            if (currentX <= width) {
                layoutDecorated(
                    view,
                    currentX - childWidth + params.leftMargin,
                    params.topMargin + currentY,
                    currentX - params.rightMargin,
                    currentY + childHeight - params.bottomMargin
                )
                // 更新当前行的最大高度
                lineHeight = lineHeight.coerceAtLeast(childHeight)
            } else {
                // 如果当前行放不下，则换行
                if (lineHeight == 0) {
                    // lineHeight is 0 here only when the very first item already overflows, and
                    // its own height is then used as the step down.
                    lineHeight = childHeight
                }
                // Moves down by the tallest item of the finished line. For example, with width 100
                // and items 60 and 50 wide, the second overflows at 110 and drops below the first.
                currentY += lineHeight
                layoutDecorated(
                    view,
                    params.leftMargin,
                    currentY + params.topMargin,
                    childWidth - params.rightMargin,
                    currentY + childHeight - params.bottomMargin
                )
                // The wrapped item opens the new line, so its width and height become the line's
                // running values.
                currentX = childWidth
                lineHeight = childHeight
            }
        }
    }
}
