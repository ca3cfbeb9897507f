/*
 * Draws one dot per real page of a ViewPager2 whose adapter has one extra page at each end. count
 * is the adapter's item count minus two, never below zero. Setting viewPager moves an adapter
 * observer to that pager's adapter, so data changes re-measure and redraw. The owner must forward
 * the pager callbacks to onPageSelected, onPageScrolled and onPageScrollStateChanged. Those set
 * selected and offset, and onDraw places the white dot between the selected dot and the next one
 * by offset.
 */
package com.dorritor.ja.catalogue.view.newvideo.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.view.newvideo.indicator.animation.type.AnimationType
import com.dorritor.ja.catalogue.view.newvideo.indicator.draw.data.Orientation

/**
 * Row or column of dots for a looping banner. The pager's adapter wraps its data with one extra
 * page at each end, so the dot count is the adapter's item count minus two; positions passed in
 * are already real positions.
 */
class PageIndicatorView(context: Context) : View(context) {

    var animationType = AnimationType.NONE
    var orientation = Orientation.HORIZONTAL
        set(value) {
            // Changing the axis swaps the measured width and height, so layout runs again.
            field = value
            requestLayout()
        }
    var interactiveAnimation = false
    var autoVisibility = false
    var viewPager: ViewPager2? = null
        set(value) {
            // The observer leaves the old adapter and joins the adapter the pager holds at this
            // moment. An adapter set on the pager later is not observed, so set it on the pager
            // first.
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            observedAdapter = value?.adapter
            observedAdapter?.registerAdapterDataObserver(dataObserver)
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Sizes in pixels. At density 2 the radius is 6px and the gap between dots is 12px.
     */
    private val radius = 3f * resources.displayMetrics.density
    private val spacing = 6f * resources.displayMetrics.density
    private var padding = 0f
    private var selected = 0
    /**
     * Fraction from 0 to 1 of the way from the selected dot to the next one.
     */
    private var offset = 0f
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#80FFFFFF") }
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshCount()
    }

    private fun refreshCount() {
        // With autoVisibility, one real page or none hides the indicator; otherwise it is shown.
        visibility = if (autoVisibility && count <= 1) GONE else VISIBLE
        requestLayout()
        invalidate()
    }

    private val count: Int
        get() = maxOf((viewPager?.adapter?.itemCount ?: 0) - 2, 0)

    fun setPadding(padding: Float) {
        this.padding = padding
        requestLayout()
    }

    fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // When scrolling stops, the slide offset is cleared so the dot rests on the selected
            // position.
            offset = 0f
            invalidate()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Only SWAP with interactiveAnimation follows the finger; otherwise the dot moves only in
        // onPageSelected.
        if (interactiveAnimation && animationType == AnimationType.SWAP) {
            selected = position
            offset = positionOffset
            invalidate()
        }
    }

    fun onPageSelected(position: Int) {
        selected = position
        offset = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count
        visibility = if (autoVisibility && n <= 1) GONE else VISIBLE
        // For example, 3 dots at density 2 with no padding give a length of 3*12 + 2*12 = 60px and
        // a thickness of 12px.
        val length = (n * radius * 2 + maxOf(n - 1, 0) * spacing + padding * 2).toInt()
        val thickness = (radius * 2 + padding * 2).toInt()
        if (orientation == Orientation.HORIZONTAL) {
            setMeasuredDimension(length, thickness)
        } else {
            setMeasuredDimension(thickness, length)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count
        // No real pages means nothing is drawn.
        if (n == 0) return
        val step = radius * 2 + spacing
        for (i in 0 until n) {
            val along = padding + radius + i * step
            drawDot(canvas, along, unselectedPaint)
        }
        // From the last dot the slide heads back toward dot 0, matching the looping pages.
        val next = if (selected + 1 >= n) 0 else selected + 1
        val from = padding + radius + selected * step
        val to = padding + radius + next * step
        // An offset of 0.5 puts the dot halfway between the two positions.
        drawDot(canvas, from + (to - from) * offset, selectedPaint)
    }

    private fun drawDot(canvas: Canvas, along: Float, paint: Paint) {
        // Every dot sits one radius plus padding in from the edge across the axis.
        val across = padding + radius
        if (orientation == Orientation.HORIZONTAL) {
            canvas.drawCircle(along, across, radius, paint)
        } else {
            canvas.drawCircle(across, along, radius, paint)
        }
    }
}
