/*
 * Builds a horizontally scrolling strip of image tabs from a list of Category entries. Each tab is
 * a TabItemWithImgView sized to a fixed share of the screen width. notifyDataSetChanged rebuilds
 * every child, so it must run before updateTabStyles or scrollToChild, which both read children by
 * index. Taps are reported by index through the ItemClickCallable, and each scroll movement is
 * passed to the scrollChange lambda. Sizes and colors start as dp defaults, are converted to
 * pixels, then are replaced by any values given in the TabPageIndicator styleable.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.tabImg

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorritor.ec.app.domain.data.datamapping.search.Category
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.ScreenUtil

class TabPageIndicatorWithImg : HorizontalScrollView {
    private val rectPaint: Paint
    private val tabsContainer: LinearLayout
    private var mContext: Context
    private var tabCount = 0
    private var underlineColor = Color.parseColor("#801b1b1b")
    private var titleItemWidth = 0f
    /**
     * Pixel width of each tab by position; entries are inserted by index, so notifyDataSetChanged
     * clears the list before refilling it.
     */
    private var titleItemWidthList: MutableList<Float> = ArrayList()
    private var mFragment: Fragment? = null
    private var clickListener: ItemClickCallable? = null

    private var mIndex:Int = 0

    /**
     * Called from onScrollChanged with the new and the previous horizontal scroll offset; the
     * default ignores both.
     */
    var scrollChange:(Int,Int) -> Unit = {p0,p1 -> }

    interface ItemClickCallable {
        fun itemClick(p: Int)
    }

    fun setItemClickListener(listener: ItemClickCallable) {
        clickListener = listener
    }

    private var scrollOffset = 10
    private var indicatorHeight = 2
    private var underlineHeight = 1
    private var tabPadding = 5
    private var tabTextSize = 16
    private var tabTextColor = Color.parseColor("#801b1b1b")
    private var tabTextColorSelected = Color.parseColor("#1b1b1b")

    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Every constructor ends here; it builds the single LinearLayout child that holds all tabs.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyle: Int) : super(mContext, attrs, defStyle) {
        this.mContext = mContext
        isFillViewport = true
        setWillNotDraw(false)
        tabsContainer = LinearLayout(this.mContext)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(tabsContainer)
        val dm = resources.displayMetrics
        val rawValue = TypedValue.COMPLEX_UNIT_DIP
        // Defaults are in dp: at density 3, indicatorHeight 2 becomes 6 px, and toInt drops any
        // fraction.
        tabTextSize = TypedValue.applyDimension(rawValue, tabTextSize.toFloat(), dm).toInt()
        indicatorHeight = TypedValue.applyDimension(rawValue, indicatorHeight.toFloat(), dm).toInt()
        underlineHeight = TypedValue.applyDimension(rawValue, underlineHeight.toFloat(), dm).toInt()
        tabPadding = TypedValue.applyDimension(rawValue, tabPadding.toFloat(), dm).toInt()
        scrollOffset = TypedValue.applyDimension(rawValue, scrollOffset.toFloat(), dm).toInt()

        // get custom attrs (indices within R.styleable.TabPageIndicator)
        val customAttrs = this.mContext.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator)
        tabTextSize = customAttrs.getDimensionPixelSize(
            9,
            tabTextSize
        )
        tabTextColor = customAttrs.getColor(7, tabTextColor)
        tabTextColorSelected = customAttrs.getColor(
            8,
            tabTextColorSelected
        )
        underlineColor = customAttrs.getColor(10, underlineColor)
        indicatorHeight = customAttrs.getDimensionPixelSize(1, indicatorHeight)
        underlineHeight = customAttrs.getDimensionPixelSize(11, underlineHeight)
        tabPadding = customAttrs.getDimensionPixelSize(
            6,
            tabPadding
        )
        scrollOffset = customAttrs.getDimensionPixelSize(
            4,
            scrollOffset
        )
        customAttrs.recycle()
        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Scrolls only for a nonzero index and only once a fragment is set.
        if (mIndex > 0 && mFragment != null) {
            scrollToChild(mIndex)
        }
    }

    /**
     * Replaces all tabs with one per category, turning null fields into empty strings, then marks
     * the first tab selected.
     */
    fun notifyDataSetChanged(data: List<Category>) {
        tabsContainer.removeAllViews()
        tabCount = data.size
        // Fits about 3.8 tabs across the screen: a screen width of 1080 gives about 284.2 px per
        // tab before padding.
        this.titleItemWidth = ScreenUtil.getRealScreenRelatedWidth(context) / 3.8f
        this.titleItemWidthList.clear()

        for (i in 0 until tabCount) {
            addTab(i, data[i].name ?:"", data[i].imageUrl ?:"",  data[i].categoryDesc ?:"")
        }
        updateTabStyles(0)
    }

    // Adds a tab showing title, image and description
    private fun addTab(position: Int, title: String, imageUrl: String, desc: String) {
        val view = TabItemWithImgView(context)
        view.setTitle(title)
        view.setDesc(desc)
        view.setImg(imageUrl)
        // Padding is added on both sides: 284.2 + 2 * 15 = 314.2, and the + 0.5 with toInt below
        // rounds it to 314. Tabs are added in order, so the list index matches the position.
        this.titleItemWidthList.add(position, titleItemWidth + tabPadding.toFloat() * 2f)
        // position is captured per tab, so the listener gets that tab's index; with no listener
        // set, the tap is ignored.
        view.setOnClickListener { clickListener?.itemClick(position) }
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.width = (this.titleItemWidthList.get(position) + 0.5).toInt()
        tabsContainer.addView(view, position, params)
    }

    /**
     * Selects the child at index p and unselects the rest; a p outside 0 until tabCount leaves
     * every tab unselected.
     */
    fun updateTabStyles(p: Int) {
        for (i in 0 until tabCount) {
            val v = tabsContainer.getChildAt(i)
            if (v is TabItemWithImgView) {
                if (i == p) {
                    v.setSelected()
                } else {
                    v.setUnSelected()
                }
            }
        }
    }

    /**
     * Centers the tab on screen, since (left - (screen - right)) / 2 equals its center minus half
     * the screen. With left 800, right 1000 and a 1080 screen, it scrolls to (800 - 80) / 2 = 360.
     * position must index an existing tab.
     */
    fun scrollToChild(position: Int) {
        val screenRelatedWidth: Int = ScreenUtil.getRealScreenRelatedWidth(context)
        smoothScrollTo((tabsContainer.getChildAt(position).left
                - (screenRelatedWidth - tabsContainer.getChildAt(position).right)) / 2, 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChange(l,oldl)
    }
}
