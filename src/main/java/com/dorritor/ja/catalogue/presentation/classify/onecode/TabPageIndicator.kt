/*
 * Draws a horizontally scrolling row of text tabs for a ViewPager2, with a bar under the selected
 * tab. Call setViewPager once the pager has its adapter: it hooks page changes and calls
 * notifyDataSetChanged, which builds one TextView per page title and records two widths for each
 * tab. Each page change updates currentPosition, recolors the tabs and triggers onDraw, which uses
 * those widths to center the bar under the title text. A tap on a tab switches pages, or inside a
 * CommodityListFragment goes to the registered ItemClickCallable.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.classify.ClassifyFragment
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.view.CustomFontTextView
import kotlin.math.min

class TabPageIndicator(
    private var mContext: Context, attrs: AttributeSet?, defStyle: Int
) : HorizontalScrollView(mContext, attrs, defStyle) {
    private var underlineColor: Int = Color.parseColor("#801b1b1b")
    /**
     * Width of each tab's title text, the measured width times 1.2, indexed by tab position;
     * onDraw uses it as the width of the bar.
     */
    private var titleItemMeasureWidthList: ArrayList<Float> = ArrayList()
    /**
     * Laid-out width of each tab: the padded text width, raised to minTitleItemWidth when it is
     * narrower. It is cleared on each rebuild.
     */
    private var titleItemWidthList: ArrayList<Float> = ArrayList()

    // 最小宽度
    private var minTitleItemWidth = 0f
    private var scrollOffset = 10
    // dimension
    // 底部线条高度
    private var indicatorHeight = 2
    // 下划线线条高度
    private var underlineHeight = 1



    // 左右
    private var tabPadding = 10

    private var tabTextSize = 16
    private var tabTextColor = Color.parseColor("#801b1b1b")
    private var tabTextColorSelected = Color.parseColor("#1b1b1b")

    /**
     * Selected page, set by the pager callback; onDraw reads it to pick the tab the bar goes
     * under.
     */
    private var currentPosition = 0
    private var pager: ViewPager2? = null
    private val tabsContainer: LinearLayout

    private val rectPaint: Paint
    private var tabCount = 0


    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }


    private var clickListener: ItemClickCallable? = null

    fun setItemClickListener(listener: ItemClickCallable) {
        this.clickListener = listener
    }

    private var mFragment: Fragment? = null

    /**
     * Tab to center when the window focus changes. It starts as setViewPager's index and is
     * updated on each tab tap.
     */
    private var mIndex = 0

    /**
     * The defaults are declared in dp and converted to pixels first. Styled attributes then
     * override them with values already in pixels, so this order keeps attribute values from being
     * scaled twice.
     */
    init {
        isFillViewport = true
        setWillNotDraw(false)
        tabsContainer = LinearLayout(mContext)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(tabsContainer)
        val dm = resources.displayMetrics
        run {
            tabTextSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.toFloat(), dm)
                    .toInt()
            indicatorHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight.toFloat(), dm)
                    .toInt()
            underlineHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm)
                    .toInt()
            tabPadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding.toFloat(), dm)
                    .toInt()
            scrollOffset =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm)
                    .toInt()
        }
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator)
        tabTextSize = a.getDimensionPixelSize(R.styleable.TabPageIndicator_pstsTextSize, tabTextSize)
        tabTextColor = a.getColor(R.styleable.TabPageIndicator_pstsTextColor, tabTextColor)
        tabTextColorSelected =
            a.getColor(R.styleable.TabPageIndicator_pstsTextColorSelected, tabTextColorSelected)
        underlineColor =
            a.getColor(R.styleable.TabPageIndicator_pstsUnderlineColor, underlineColor)
        indicatorHeight = a.getDimensionPixelSize(
            R.styleable.TabPageIndicator_pstsIndicatorHeight,
            indicatorHeight
        )
        underlineHeight = a.getDimensionPixelSize(
            R.styleable.TabPageIndicator_pstsUnderlineHeight,
            underlineHeight
        )
        tabPadding = a.getDimensionPixelSize(R.styleable.TabPageIndicator_pstsTabPaddingLeftRight, tabPadding)
        scrollOffset = a.getDimensionPixelSize(R.styleable.TabPageIndicator_pstsScrollOffset, scrollOffset)

        a.recycle()
        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Centers the stored tab only after setViewPager has stored a fragment, and only for an
        // index above 0.
        if (mIndex > 0 && mFragment != null) {
            scrollToChild(mIndex)
        }
    }

    fun setViewPager(pager: ViewPager2, f: Fragment, index: Int = 0) {
        mIndex = index;
        mFragment = f
        this.pager = pager
        // The adapter must be set before this call; this check runs only after the fields above
        // are stored.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        // On each selected page, stores the position, redraws so onDraw moves the bar, and gives
        // only the selected tab the selected text color.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                invalidate()
                for (i in 0 until tabCount) {
                    val childView: View = tabsContainer.getChildAt(i)
                    if (childView is TextView) {
                        childView.setTextColor(if (i == pager.currentItem) tabTextColorSelected else tabTextColor)
                    }
                }
            }

        })
        notifyDataSetChanged(f)
    }

    /**
     * Removes all tabs and rebuilds them from the pager's adapter, so call it again after the page
     * titles change.
     */
    fun notifyDataSetChanged(f: Fragment) {
        tabsContainer.removeAllViews()
        this.tabCount = pager?.adapter?.itemCount ?: 0
        // Tabs share the screen width across at most five tabs. For example, a 1080 px screen
        // gives a minimum of 360 px with 3 tabs and 216 px with 8 tabs.
        minTitleItemWidth = ScreenUtil.getRealScreenRelatedWidth(context) / min(tabCount * 1.0f, 5.0f)
        var title: String
        // The pager's adapter must be a TabViewPagerAdapter, because the titles come from it.
        val adapter: TabViewPagerAdapter<Fragment> = pager?.adapter as TabViewPagerAdapter<Fragment>
        titleItemWidthList.clear()

        for (i in 0 until tabCount) {

            title = adapter.getPageTitle(i)
            addTextTab(i, title, f)
        }
        updateTabStyles()
    }
  @SuppressLint("SetTextI18n")
    private fun addTextTab(position: Int, title: String, f: Fragment) {
      // Tabs use CustomFontTextView inside a ClassifyFragment and a plain TextView elsewhere.
      var view : TextView = if (f is ClassifyFragment) {
          CustomFontTextView(context)
      } else {
          TextView(context)
      }
        view.text = title
        view.isFocusable = true
        view.gravity = Gravity.CENTER
        view.setSingleLine()
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F)
        // measure(0, 0) passes UNSPECIFIED specs, which gives the title's natural single-line
        // width at 14dp before updateTabStyles changes the text size.
        view.measure(0, 0)
        // For example, a title measured at 100 px with tabPadding 30 px gives 120 + 60 = 180 px.
        // Against a 360 px minimum, the tab is laid out 360 px wide.
        var titleItemWidth : Float =  ((view.measuredWidth * 1.2F + tabPadding * 2.0f))
        titleItemMeasureWidthList.add(position, (view.measuredWidth * 1.2F))
        if (titleItemWidth > minTitleItemWidth ){
            titleItemWidthList.add(position, titleItemWidth )
        }else{
            titleItemWidthList.add(position, minTitleItemWidth)
        }
        // Stores the tapped index for later centering. Inside a CommodityListFragment the tap only
        // notifies the listener; elsewhere it jumps to the page with no smooth scroll.
        view.setOnClickListener {
            mIndex = position
            if(mFragment is CommodityListFragment){
                clickListener?.let {
                    clickListener?.itemClick(position)
                }
            } else {
                pager?.setCurrentItem(position, false)
            }
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Adding 0.5 before toInt rounds the width to the nearest pixel, so 359.6 becomes 360.
        params.width = (titleItemWidthList[position] + 0.5).toInt()
        tabsContainer.addView(view, position, params)
    }

    /**
     * Applies tabTextSize to every tab and gives the selected color to tab 0 only; the pager
     * callback recolors the tabs on later page changes.
     */
    private fun updateTabStyles() {
        for (i in 0 until tabCount) {
            val v = tabsContainer.getChildAt(i)
            if (v is TextView) {
                val tv = v as TextView
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                tv.setTextColor(if (i == 0) tabTextColorSelected else tabTextColor)
            }
        }
    }

    /**
     * Scrolls so the tab's center lines up with the screen's center. For example, left 400, right
     * 520 and a 1080 px screen give (400 - 560) / 2 = -80, which HorizontalScrollView clamps to
     * the start.
     */
    fun scrollToChild(position: Int) {
        val realScreenRelatedWidth = ScreenUtil.getRealScreenRelatedWidth(mFragment?.context)
        val scrollPos = (tabsContainer.getChildAt(position).left
                - (realScreenRelatedWidth - tabsContainer.getChildAt(position).right)) / 2
        smoothScrollTo(scrollPos, 0)

    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing in the layout editor and when there are no tabs, because then there is no
        // tab at currentPosition.
        if (isInEditMode || tabCount == 0) {
            return
        }
        val height = height
        // 画底部线条
        rectPaint.color = Color.parseColor("#1b1b1b")
        val currentTab = tabsContainer.getChildAt(currentPosition)
        // The bar is inset by half the gap between the tab width and the text width. For example,
        // a 360 px tab with 120 px of text is inset 120 px on each side, giving a 120 px bar
        // centered under the title, indicatorHeight tall at the bottom edge.
        canvas.drawRect(
            (currentTab.left + (titleItemWidthList[currentPosition] - titleItemMeasureWidthList[currentPosition]) / 2).toFloat(),
            (height - indicatorHeight).toFloat(),
            (currentTab.right - (titleItemWidthList[currentPosition] - titleItemMeasureWidthList[currentPosition]) / 2).toFloat(),
            height.toFloat(),
            rectPaint
        )

    }

    /**
     * Receives the tapped tab position when the indicator sits in a CommodityListFragment.
     */
    interface ItemClickCallable{
        fun itemClick(p: Int)
    }


}
