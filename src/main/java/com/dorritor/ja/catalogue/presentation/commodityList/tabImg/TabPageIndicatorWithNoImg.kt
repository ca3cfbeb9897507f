/*
 * Builds a row of TextView tabs from Category names, sizes each tab from its measured text, and
 * makes current the tab whose code equals the search code. notifyDataSetChanged fills the
 * container and the two width lists that onDraw reads by position. setCurrentItem and
 * scrollToChild move currentPosition, recolor the text and invalidate, so onDraw redraws the
 * indicator under the new tab; scrollToChild also centers that tab. Taps are reported by index
 * through ItemClickCallable.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.tabImg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorritor.ec.app.domain.data.datamapping.search.Category
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.ScreenUtil

/**
 * Horizontally scrolling row of text tabs; a line is drawn under the current tab.
 */
class TabPageIndicatorWithNoImg : HorizontalScrollView {
    private val rectPaint: Paint
    private val tabsContainer: LinearLayout
    private var mContext: Context
    private var tabCount = 0
    private var underlineColor = Color.parseColor("#801b1b1b")
    /**
     * Text width per tab (measured width times 1.2); onDraw combines it with titleItemWidthList to
     * size the indicator.
     */
    private var titleItemMeasureWidthList: MutableList<Float> = ArrayList()
    private var titleItemWidthList: MutableList<Float> = ArrayList()
    private var minTitleItemWidth = 0f
    private var mFragment: Fragment? = null

    private var mIndex = 0
    private var clickListener: ItemClickCallable? = null

    interface ItemClickCallable {
        fun itemClick(p: Int)
    }

    fun setItemClickListener(listener: ItemClickCallable) {
        clickListener = listener
    }

    /**
     * Tab that onDraw draws the indicator under; notifyDataSetChanged and setCurrentItem keep it
     * equal to mIndex.
     */
    private var currentPosition = 0

    private var scrollOffset = 10
    private var indicatorHeight = 2
    private var underlineHeight = 1
    private var tabPadding = 10
    private var tabTextSize = 15
    private var tabTextColor = Color.parseColor("#801b1b1b")
    private var tabTextColorSelected = Color.parseColor("#1b1b1b")

    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Here the container wraps its tabs' width, and isFillViewport stretches it when the tabs are
     * narrower than the view.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyle: Int) : super(mContext, attrs, defStyle) {
        this.mContext = mContext
        isFillViewport = true
        setWillNotDraw(false)
        tabsContainer = LinearLayout(this.mContext)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(tabsContainer)
        val dm = resources.displayMetrics
        val rawValue = TypedValue.COMPLEX_UNIT_DIP
        tabTextSize = TypedValue.applyDimension(rawValue, tabTextSize.toFloat(), dm).toInt()
        indicatorHeight = TypedValue.applyDimension(rawValue, indicatorHeight.toFloat(), dm).toInt()
        underlineHeight = TypedValue.applyDimension(rawValue, underlineHeight.toFloat(), dm).toInt()
        tabPadding = TypedValue.applyDimension(rawValue, tabPadding.toFloat(), dm).toInt()
        scrollOffset = TypedValue.applyDimension(rawValue, scrollOffset.toFloat(), dm).toInt()

        // get custom attrs (indices within R.styleable.TabPageIndicator)
        val customAttrs = this.mContext.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator)
        tabTextSize = customAttrs.getDimensionPixelSize(9, tabTextSize)
        tabTextColor = customAttrs.getColor(7, tabTextColor)
        tabTextColorSelected = customAttrs.getColor(8, tabTextColorSelected)
        underlineColor = customAttrs.getColor(10, underlineColor)
        indicatorHeight = customAttrs.getDimensionPixelSize(1, indicatorHeight)
        underlineHeight = customAttrs.getDimensionPixelSize(11, underlineHeight)
        tabPadding = customAttrs.getDimensionPixelSize(6, tabPadding)
        scrollOffset = customAttrs.getDimensionPixelSize(4, scrollOffset)
        customAttrs.recycle()
        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
    }

    /**
     * On any focus change, a nonzero mIndex is made current and centered; index 0 is left as it
     * is.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (mIndex > 0) {
            scrollToChild(mIndex)
        }
    }

    fun notifyDataSetChanged(data: List<Category>, searchCode: String) {
        tabsContainer.removeAllViews()
        tabCount = data.size
        // Screen width divided by the tab count, capped at 5: a 1080 screen with 3 tabs gives 360,
        // and with 8 tabs gives 216.
        this.minTitleItemWidth = ScreenUtil.getRealScreenRelatedWidth(
            context
        ) / minOf((tabCount * 1.0f),5.0f)
        this.titleItemWidthList.clear()
        for (i in 0 until tabCount) {
            // The match is case-sensitive. When several codes match, the last one wins; when none
            // matches, mIndex keeps its earlier value.
            if (data[i].code.equals(searchCode, ignoreCase = false)) {
                mIndex = i
            }
            addTextTab(i, data[i].name ?:"")
        }
        currentPosition = mIndex
        updateTabStyles(mIndex)
    }

    private fun addTextTab(position: Int, title: String) {
        val tab = TextView(context)
        tab.text = title
        tab.isFocusable = true
        tab.gravity = Gravity.CENTER
        tab.setSingleLine()
        // Text is measured at 14dp; updateTabStyles later applies tabTextSize, but the widths stay
        // as measured here.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
        // measure(0, 0) passes UNSPECIFIED specs, which gives the text's natural single-line
        // width.
        tab.measure(0, 0)
        val textWidth = tab.measuredWidth * 1.2f
        // A measured width of 100 px gives a textWidth of 120; with tabPadding 30 px, the tab is
        // 120 + 60 = 180 px wide.
        val measuredWidth = textWidth+tabPadding * 2f
        this.titleItemMeasureWidthList.add(position, textWidth)
        this.titleItemWidthList.add(position, measuredWidth)
        tab.setOnClickListener { clickListener?.itemClick(position) }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.width = (titleItemWidthList[position] + 0.5).toInt()
        tabsContainer.addView(tab, position, params)
    }

    fun setCurrentItem(position: Int) {
        mIndex = position
        currentPosition = position
        // Redraws so that onDraw moves the indicator to the new currentPosition.
        invalidate()
        for (i in 0 until tabCount) {
            val v = tabsContainer.getChildAt(i)
            if (v is TextView) {
                v.setTextColor(if (i == currentPosition) tabTextColorSelected else tabTextColor)
            }
        }
    }

    /**
     * Also applies tabTextSize in pixels, so it must run after all tabs are added; index p gets
     * the selected color.
     */
    fun updateTabStyles(p: Int) {
        for (i in 0 until tabCount) {
            val v = tabsContainer.getChildAt(i)
            if (v is TextView) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX,tabTextSize.toFloat())
                v.setTextColor(if (i == p) tabTextColorSelected else tabTextColor)
            }
        }
    }

    fun scrollToChild(position: Int) {
        setCurrentItem(position)
        // currentPosition is already updated even when position has no child; onDraw skips drawing
        // when it is not below tabCount.
        val tabView = tabsContainer.getChildAt(position) ?: return
        // Posted so that the tab's left and width and this view's width come from a finished
        // layout.
        this.post {
            // Centers the tab: left 600 and width 180 in a 1080 px view give 600 - 540 + 90 = 150,
            // which is then clamped between 0 and the container's overflow width.
            val scrollPos = tabView.left - this.width / 2 + tabView.width / 2
            this.smoothScrollTo(scrollPos.coerceIn(0, tabsContainer.width - this.width), 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stops when there are no tabs or currentPosition is not below tabCount, so getChildAt
        // below always has a child to return.
        if (isInEditMode || tabCount == 0 || currentPosition >= tabCount) {
            return
        }
        val height = height
        rectPaint.color = Color.parseColor("#1b1b1b")
        val currentTab = tabsContainer.getChildAt(currentPosition)
        var lineLeft = currentTab.left.toFloat()
        // The gap between the full tab width and the text width is split to both sides, so the
        // line spans just the text: a 180 px tab with 120 px of text at left 0 gets a line from 30
        // to 150.
        var lineWidth =
            titleItemWidthList[currentPosition] - titleItemMeasureWidthList[currentPosition]
        lineLeft += lineWidth/2f
        var lineRight= currentTab.right - (titleItemWidthList[currentPosition] - titleItemMeasureWidthList[currentPosition])/2f
        // The bar is indicatorHeight tall and sits flush with the bottom edge.
        canvas.drawRect(
            lineLeft,
            (height - indicatorHeight).toFloat(),
            lineRight,
            height.toFloat(),
            rectPaint
        )
    }
}
