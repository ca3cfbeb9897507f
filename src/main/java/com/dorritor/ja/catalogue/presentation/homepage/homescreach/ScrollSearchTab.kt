/*
 * Builds a horizontally scrolling row of clickable search-term chips from a list of strings. The
 * constructor converts the default sizes from dp to pixels, lets styled XML attributes override
 * them, and places one horizontal LinearLayout inside the scroll view. setData rebuilds that row:
 * for each title it first measures a fixed width, then adds a TextView of that width. Each chip's
 * click passes its index to the lambda supplied with the data. Saved state holds the superclass
 * state plus one integer.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.setDrawableStart

class ScrollSearchTab : HorizontalScrollView {
    private var mContext: Context
    private var tabCount = 0
    private var tabs: MutableList<String> = mutableListOf()
    private var titleItemWidthList: MutableList<Float> = mutableListOf()
    /**
     * These three fields start as dp values. The constructor overwrites them with pixel values,
     * first by conversion and then by any styled attribute.
     */
    private var scrollOffset = 10
    private var tabPadding = 8
    private var tabTextSize = 12
    private var clickListener: (Int) -> Unit = {}

    private val tabsContainer: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyle: Int) : super(
        mContext,
        attrs,
        defStyle
    ) {
        this.mContext = mContext

        setFillViewport(true)
        setWillNotDraw(false)

        tabsContainer = LinearLayout(mContext)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(tabsContainer)

        val dm = resources.displayMetrics
        // applyDimension returns a float that toInt truncates. So 12 dp at a density of 1.5
        // becomes 18 pixels, and 8 dp at 1.75 becomes 14.
        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.toFloat(), dm).toInt()
        tabPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding.toFloat(), dm).toInt()
        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm).toInt()


        val attribute = mContext.obtainStyledAttributes(attrs,
            R.styleable.TabPageIndicator)
        // getDimensionPixelSize returns the converted default when the attribute at that index of
        // R.styleable.TabPageIndicator is not set.
        tabTextSize = attribute.getDimensionPixelSize(9, tabTextSize)
        tabPadding = attribute.getDimensionPixelSize(6, tabPadding)
        scrollOffset = attribute.getDimensionPixelSize(4, scrollOffset)
        attribute.recycle()
    }

    fun setData(tabs: List<String>, click: (Int) -> Unit) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        this.clickListener = click
        tabsContainer.removeAllViews()

        // tabCount must be set and the width list cleared before the loop, because addTextTab
        // reads both. It reads the width by position, which must match the index setItemWidth just
        // added, and it reads tabCount to find the last tab's margin.
        tabCount = tabs.size
        titleItemWidthList.clear()

        for (i in 0 until tabCount) {
            setItemWidth(i, tabs[i])
            addTextTab(i, tabs[i])
        }
    }

    private fun setItemWidth(index: Int, title: String) {
        // This TextView is never attached to a layout; it exists only so that its paint, set to
        // the tab text size, can measure the title.
        val titleTv: TextView = TextView(context)
        titleTv.text = title
        titleTv.isFocusable = true
        titleTv.gravity = Gravity.CENTER
        titleTv.setSingleLine()
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
        val textWidth: Float = titleTv.paint.measureText(title)
        // The width adds to the measured text two dp2px(15) terms (the horizontal padding used in
        // addTextTab), two dp2px(6) terms and one dp2px(18).
        val itemWidth: Float = textWidth + AppUtils.dp2px(15) * 2 +
            AppUtils.dp2px(6) * 2 + AppUtils.dp2px(18)
        titleItemWidthList.add(index, itemWidth)
    }

    private fun addTextTab(position: Int, title: String) {
        val tabView = TextView(context)
        tabView.text = title
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
        tabView.setTextColor(Color.parseColor("#000000"))
        tabView.isFocusable = true
        tabView.gravity = Gravity.CENTER
        tabView.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
        tabView.setDrawableStart(mContext, R.drawable.ic_search_black)
        tabView.compoundDrawablePadding = AppUtils.dp2px(6)
        tabView.setPadding(AppUtils.dp2px(15), AppUtils.dp2px(10),
                AppUtils.dp2px(15), AppUtils.dp2px(10))
        tabView.setSingleLine()
        tabView.setOnClickListener { v -> clickListener.invoke(position) }
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        // Adding 0.5 before toInt rounds to the nearest pixel, so 123.4 becomes 123 and 123.6
        // becomes 124.
        layoutParams.width = (titleItemWidthList[position] + 0.5).toInt()
        // Every tab except the last gets a dp2px(10) end margin. With three tabs, positions 0 and
        // 1 get it and position 2 gets 0.
        layoutParams.marginEnd = AppUtils.dp2px(if (position < tabCount - 1) 10 else 0)
        tabsContainer.addView(tabView, position, layoutParams)
    }


    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state produced by onSaveInstanceState below. Only the superclass
        // part is restored, and currentPosition is not read.
        val savedState = state as View.BaseSavedState
        super.onRestoreInstanceState(savedState.superState)
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState)
    }

     class SavedState : View.BaseSavedState {

        var currentPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }
    }
}
