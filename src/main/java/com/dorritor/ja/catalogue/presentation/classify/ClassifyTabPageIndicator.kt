/*
 * Shows one tab title per page of a ViewPager2 in a horizontally scrolling row and draws a bar
 * under the selected tab. setViewPager must be called first: it stores the pager, registers a
 * page-change callback and calls notifyDataSetChanged, which rebuilds the row from the adapter's
 * page titles and sizes each tab to at least a share of the screen width. Page changes update
 * currentPosition and the text colors, and onDraw reads currentPosition to place the bar. Tab
 * clicks go the other way: they set the pager's page and then notify the optional
 * ItemClickCallable.
 */
package com.dorritor.ja.catalogue.presentation.classify

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabViewPagerAdapter
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.view.CustomFontTextView

import java.util.ArrayList

class ClassifyTabPageIndicator(private var mContext: Context, attrs: AttributeSet?, defStyle: Int) : HorizontalScrollView(mContext, attrs, defStyle) {
    /**
     * The only child of this scroll view; it holds the tab TextViews in adapter order, so a
     * child's index equals its page index.
     */
    private var tabsContainer: LinearLayout

    //分类标题测量宽度列表
    private val titleItemMeasureWidthList: MutableList<Float> = ArrayList()

    //tab单个宽度
    private val titleItemWidthList: MutableList<Float> = ArrayList()

    //最小分类标题宽度
    private var minTitleItemWidth = 0f
    /**
     * Set by setViewPager; read when tabs are rebuilt and when a tab is clicked.
     */
    private var pager: ViewPager2? = null
    private var clickListener: ItemClickCallable? = null
    /**
     * The page index whose tab gets the bar in onDraw; only the page-change callback updates it.
     */
    private var currentPosition = 0
    private var indicatorHeight = 0
    private var scrollOffset = 0
    private var underlineColor = Color.parseColor("#801b1b1b")
    private var underlineHeight = 0
    private var tabPadding = 0
    private var tabTextSize = 0
    private var tabTextColor = Color.parseColor("#801b1b1b")
    private var tabTextColorSelected = Color.parseColor("#1b1b1b")
    private var tabCount = 0
    private var rectPaint: Paint




    interface ItemClickCallable {
        fun itemClick(p: Int)
    }

    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Sizes start as dp numbers and are converted to pixels with the display density, then any
     * value given in the TabPageIndicator XML attributes replaces them; for example, tabPadding 10
     * at density 3 becomes 30 px. setWillNotDraw(false) is needed so this ViewGroup's onDraw runs,
     * and fillViewport stretches the row to at least the visible width.
     */
    init {
        scrollOffset =  10
        indicatorHeight =  2
        underlineHeight =  1
        tabPadding =  10
        tabTextSize =  16
        setFillViewport(true)
        setWillNotDraw(false)
        tabsContainer = LinearLayout(mContext)
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL)
        tabsContainer.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(tabsContainer)
        val dm = this.getResources().getDisplayMetrics()
        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm).toInt()
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight.toFloat(), dm).toInt()
        underlineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm).toInt()
        tabPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding.toFloat(), dm).toInt()
        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.toFloat(), dm).toInt()

        //get text attrs
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator)
        tabTextSize = a.getDimensionPixelSize(R.styleable.TabPageIndicator_indicatorTextSize, tabTextSize)
        tabTextColor = a.getColor(R.styleable.TabPageIndicator_indicatorTextColor, tabTextColor)
        tabTextColorSelected = a.getColor(R.styleable.TabPageIndicator_indicatorTextColorSelected, tabTextColorSelected)

        //get custom attrs
        underlineColor = a.getColor(R.styleable.TabPageIndicator_underlineColor, underlineColor)
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabPageIndicator_indicatorHeight, indicatorHeight)
        underlineHeight = a.getDimensionPixelSize(R.styleable.TabPageIndicator_underlineHeight, underlineHeight)
        tabPadding = a.getDimensionPixelSize(R.styleable.TabPageIndicator_indicatorItemPadding, tabPadding)
        scrollOffset = a.getDimensionPixelSize(R.styleable.TabPageIndicator_indicatorScrollOffset, scrollOffset)
        a.recycle()

        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
    }
    /**
     * The tab index to bring into view when window focus changes; setViewPager and tab clicks set
     * it.
     */
    private var mIndex  = 0
    private var mFragment: Fragment? = null

    fun setItemClickListener(listener: ItemClickCallable) {
        clickListener = listener
    }

    /**
     * Scrolls only when a nonzero index and a fragment are stored, which needs setViewPager to
     * have been called.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (mIndex > 0 && mFragment != null) {
            scrollToChild(mIndex)
        }
    }

    /**
     * set viewPager
     *
     * @param pager:    viewPager
     * @param f: parentFragment
     */

    fun setViewPager(pager: ViewPager2, f: Fragment, index: Int = 0) {
        // Stored for onWindowFocusChanged and scrollToChild to use later.
        mIndex = index
        mFragment = f
        this.pager = pager
        // The tab count and titles come from the adapter, so a pager without one is rejected with
        // IllegalStateException.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                invalidate()
                //改变tab颜色
                for (i in 0 until tabCount) {
                    // Recolors every tab so that only the pager's current item uses the selected
                    // color.
                    if (tabsContainer.getChildAt(i) is TextView) {
                        val tab = tabsContainer.getChildAt(i) as TextView
                        tab.setTextColor(if (i == pager.currentItem) tabTextColorSelected else tabTextColor)
                    }
                }
            }

        });
        notifyDataSetChanged(f)
    }

    /**
     * Rebuilds all tabs from scratch. The minimum tab width divides the screen width by the tab
     * count, capped at five: on a 1080 px screen, 3 tabs give 360 px each and 8 tabs give 216 px,
     * so rows of more than five tabs overflow and scroll.
     */
    fun notifyDataSetChanged(f: Fragment) {
        tabsContainer.removeAllViews()
        tabCount = pager?.adapter?.itemCount ?: 0
        //最小宽度
        minTitleItemWidth = ScreenUtil.getRealScreenRelatedWidth(context) / Math.min(tabCount * 1.0f, 5.0f)
        // Page titles come from getPageTitle, so the adapter must be a TabViewPagerAdapter; any
        // other adapter type makes this cast throw.
        var adapter =  pager?.adapter as TabViewPagerAdapter<Fragment>
        titleItemWidthList.clear()
        //标题
        for (i in 0 until tabCount) {
            addTextTab(i, adapter.getPageTitle(i) as String,f)
        }
        // 更新tab样式
        updateTabStyles()

    }

    private fun addTextTab(tabIndex: Int, title: String,fragment: Fragment) {
        //创建textview
        var textView : TextView
        // Tabs inside a ClassifyFragment use CustomFontTextView; tabs anywhere else use a plain
        // TextView.
        if( fragment is ClassifyFragment ){
            textView = CustomFontTextView(context)
        }else{
            textView = TextView(context)
        }


        textView.text = title
        textView.isFocusable = true
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        // measure(0, 0) passes unspecified specs, which gives the single-line text's natural width
        // at 14dp; updateTabStyles later sets the final text size, which does not change these
        // widths.
        textView.measure(0, 0) //测量文字宽度
        //标题宽度按测量宽度的1.2倍计算
        titleItemMeasureWidthList.add(tabIndex, textView.measuredWidth * 1.2f)
        // The width is the measured width times 1.2 plus padding on both sides, raised to
        // minTitleItemWidth if it is smaller; for example, a measured 100 px with 30 px padding
        // gives 120 + 60 = 180, and with a 216 px minimum the tab gets 216.
        val actualWidth = textView.measuredWidth * 1.2f + tabPadding * 2
        if (actualWidth > minTitleItemWidth) {
            titleItemWidthList.add(tabIndex, actualWidth)
        } else {
            titleItemWidthList.add(tabIndex, minTitleItemWidth.toFloat())
        }

        //点击事件
        textView.setOnClickListener { view: View? ->
            mIndex = tabIndex
            // Switches pages without animation; the page-change callback then updates the colors
            // and the bar.
            pager?.setCurrentItem(tabIndex, false)

            clickListener?.itemClick(tabIndex)
        }
        var layoutParams : LinearLayout.LayoutParams;
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Adding 0.5 before truncating rounds the float width to the nearest pixel.
            layoutParams.width = (titleItemWidthList[tabIndex] + 0.5).toInt()

        tabsContainer.addView(textView, tabIndex, layoutParams)
    }

    /**
     * 改tab 样式
     */
    private fun updateTabStyles() {
        for (i in 0 until tabCount) {

            // Applies the configured pixel text size, colors tab 0 as selected and colors the rest
            // as unselected.
            if (tabsContainer.getChildAt(i) is TextView) {
                val v = tabsContainer.getChildAt(i) as TextView
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                //改变tab颜色
                v.setTextColor(if (i == 0) tabTextColorSelected else tabTextColor)
            }
        }
    }


    /**
     * scroll child view
     *
     * @param position:子 view index of position
     */
    fun scrollToChild(position: Int) {
        // The offset centers the tab within a screen-width span: with a 1080 px width and a tab
        // from 900 to 1116, (900 - (1080 - 1116)) / 2 = 468, which puts the tab's center, 1008, at
        // 468 + 540.
        val realScreenRelatedWidth =  ScreenUtil.getRealScreenRelatedWidth(mFragment?.context);

        val offset = (tabsContainer.getChildAt(position).left - (realScreenRelatedWidth - tabsContainer.getChildAt(position).right))/2
        smoothScrollTo(offset, 0)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn in the layout editor or when there are no tabs, because currentPosition
        // would have no child to read.
        if (isInEditMode || tabCount == 0) {
            return
        }
        val height = height
        //画指示器
        rectPaint.color = Color.parseColor("#1b1b1b")
        val currentTab = tabsContainer.getChildAt(currentPosition)
        // The bar spans the selected tab's left and right edges and covers the bottom
        // indicatorHeight pixels of this view.
        canvas.drawRect(currentTab.left.toFloat(), (height - indicatorHeight).toFloat(), currentTab.right.toFloat(), height.toFloat(), rectPaint)
    }
}
