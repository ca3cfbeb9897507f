/*
 * Draws a horizontally scrolling row of text tabs with an indicator bar under the selected one.
 * setData copies the titles, the selected index, the fragment and the tap callback, then
 * notifyDataSetChanged rebuilds every tab. Each slot's width is computed first and stored in two
 * lists that onDraw later reads to size the indicator. The fragment's context supplies the screen
 * width, which sets both the minimum slot width and the centring scroll. Taps are only passed on
 * to the callback; the selection changes only through setData or restored state, and it is saved
 * across instance-state round trips.
 */
package com.dorritor.ja.catalogue.groupie.item.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.view.CustomFontTextView
import kotlin.math.max

/**
 * Both secondary constructors reach this primary one, where sizes are converted from dp and may
 * then be overridden by XML attributes.
 */
class ScrollTab(private var mContext: Context, attrs: AttributeSet?, defStyle: Int) :
    HorizontalScrollView(mContext, attrs, defStyle) {

    // @formatter:off
    private val tabsContainer: LinearLayout
    private val rectPaint: Paint

    private var tabCount = 0
    private var mFragment: Fragment? = null
    /**
     * Screen width divided by the tab count, so a few short titles still fill the screen; it is
     * recomputed on every rebuild.
     */
    private var minTitleItemWidth = 0F
    private var currentPosition = 0
    private var currentPositionOffset = 0f
    private var lastScrollX = 0
    private var tabs: MutableList<String> = ArrayList()
    private var underlineColor: Int = Color.parseColor("#801b1b1b")
    /**
     * Slot width per tab: the padded text width, but at least minTitleItemWidth. Its index matches
     * the child order in tabsContainer.
     */
    private var titleItemWidthList: MutableList<Float> = ArrayList()
    /**
     * Bare text width per tab, used with the slot width to inset the indicator to the text.
     */
    private var titleItemMeasureWidthList: MutableList<Float> = ArrayList()

    private var scrollOffset = 10
    private var indicatorHeight = 2
    private var underlineHeight = 1
    private var tabPadding = 20
    private var tabTextSize = 16
    private var tabTextColor = Color.parseColor("#801b1b1b")
    private var tabTextColorSelected = Color.parseColor("#1b1b1b")

    private var clickListener: (position: Int) -> Unit = {}

    init {
        setFillViewport(true)
        // Without this the ViewGroup would skip onDraw, and the indicator would never be painted.
        setWillNotDraw(false)

        tabsContainer = LinearLayout(mContext)
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL)
        tabsContainer.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(tabsContainer)

        // Defaults become pixels first, so an attribute missing from the XML still falls back to a
        // density-scaled value.
        val dm = getResources().displayMetrics
        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.toFloat(), dm).toInt()
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight.toFloat(), dm).toInt()
        underlineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm).toInt()
        tabPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding.toFloat(), dm).toInt()
        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm).toInt()

        // Attributes are read by their position in the TabPageIndicator styleable, and each getter
        // keeps the converted default when that attribute is absent.
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator)
        tabTextSize = typedArray.getDimensionPixelSize(9, tabTextSize)
        tabTextColor = typedArray.getColor(7, tabTextColor)
        tabTextColorSelected = typedArray.getColor(8, tabTextColorSelected)
        underlineColor = typedArray.getColor(10, underlineColor)
        indicatorHeight = typedArray.getDimensionPixelSize(1, indicatorHeight)
        underlineHeight = typedArray.getDimensionPixelSize(11, underlineHeight)
        tabPadding = typedArray.getDimensionPixelSize(6, tabPadding)
        scrollOffset = typedArray.getDimensionPixelSize(4, scrollOffset)
        typedArray.recycle()

        rectPaint = Paint()
        rectPaint.setAntiAlias(true)
        rectPaint.setStyle(Paint.Style.FILL)

    }

    constructor(context: Context) : this(context,  /* attrs = */null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context,  /* attrs = */attrs, /* defStyle = */0) {
        mContext = context
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Waits for window focus so the children have been laid out and their edges are known.
        // Position 0 needs no scroll, and the fragment is needed for the screen width.
        if (currentPosition > 0 && mFragment != null) scrollToChild(currentPosition)
    }

    /**
     * The titles are copied, so later changes to the caller's list do not affect the row.
     * selectedPosition must be a valid index, because onDraw looks that child up.
     */
    fun setData(tabs: MutableList<String>, selectedPosition: Int, f: Fragment, click: (position: Int) -> Unit) {
        currentPosition = selectedPosition
        this.tabs.clear()
        this.tabs.addAll(tabs)
        this.clickListener = click
        mFragment = f
        notifyDataSetChanged()
    }

    /**
     * Rebuilds all children from scratch. Each width must be stored before its tab is added,
     * because addTextTab reads titleItemWidthList at the same index.
     */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        tabCount = tabs.size
        // Example: a screen 1080 px wide with 3 tabs gives a minimum slot of 360 px.
        minTitleItemWidth = ScreenUtil.getRealScreenRelatedWidth(mFragment?.context) / (tabCount * 1.0f)
        titleItemWidthList.clear()
        titleItemMeasureWidthList.clear()
        for (i in 0 until tabCount) {
            setItemWidth(i, tabs[i])
            addTextTab(i, tabs[i])
        }
        updateTabStyles()
    }

    private fun setItemWidth(index: Int, title: String) {
        val textView = TextView(getContext())
        textView.text = title
        textView.isFocusable = true
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // Measured on a throwaway TextView at 18sp, not at the tabTextSize later applied to the
        // shown tab. Example: text of 100 px plus 60 px of padding on each side gives 220, which
        // the minimum raises to 360.
        val width = (textView.paint.measureText(title) + tabPadding * 2).toFloat()
        titleItemWidthList.add(index, max(width, minTitleItemWidth))
        titleItemMeasureWidthList.add(index, textView.paint.measureText(title))
    }

    private fun addTextTab(position: Int, title: String) {
        val textView = CustomFontTextView(context)
        textView.text = title
        textView.isFocusable = true
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.setOnClickListener { clickListener(position) }
        val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Adding 0.5 rounds the float width to the nearest pixel, so 359.6 becomes 360.
        llp.width = (titleItemWidthList[position] + 0.5).toInt()
        tabsContainer.addView(textView, position, llp)
    }

    private fun updateTabStyles() {
        // Only the tab at currentPosition gets the selected colour; a tap alone does not change
        // it.
        for (i in 0 until tabCount) {
            val v = tabsContainer.getChildAt(i)
            if (v is TextView) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                v.setTextColor(if (i == currentPosition) tabTextColorSelected else tabTextColor)
            }
        }
    }

    fun scrollToChild(position: Int) {
        val realScreenRelatedWidth = ScreenUtil.getRealScreenRelatedWidth(mFragment?.context)
        // Centres the child: scrollX = (left + right - screen width) / 2. Example: left 800, right
        // 1160 and screen 1080 give 440, which puts the tab at 360 to 720 on screen, centred on
        // 540.
        smoothScrollTo((tabsContainer.getChildAt(position).left - (realScreenRelatedWidth - tabsContainer.getChildAt(position).right)) / 2, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Edit mode and an empty row draw nothing, so getChildAt below is never asked for a tab in
        // an empty row.
        if (isInEditMode || tabCount == 0) {
            return
        }
        val height = getHeight()

        // set underline color
        rectPaint.setColor(tabTextColorSelected)
        val currentTab = tabsContainer.getChildAt(currentPosition)
        // Half the gap between the slot width and the text width. With a slot of 360 and text of
        // 100, the indicator is inset 130 px on each side and spans only the text.
        val currentRelativeEndTextDistance =
            (titleItemWidthList[currentPosition] - titleItemMeasureWidthList[currentPosition]) / 2
        var lineLeft = currentTab.left.toFloat() + currentRelativeEndTextDistance
        var lineRight = currentTab.right.toFloat() - currentRelativeEndTextDistance

        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPosition + 1)
            val nextTabLeft = nextTab.left.toFloat()
            val nextTabRight = nextTab.right.toFloat()

            lineLeft = currentPositionOffset * (nextTabLeft) + (1f - currentPositionOffset) * lineLeft
            lineRight = currentPositionOffset * (nextTabRight) + (1f - currentPositionOffset) * lineRight
        }
        // The indicator fills the bottom indicatorHeight pixels of the view.
        canvas.drawRect(lineLeft, (height - indicatorHeight).toFloat(), lineRight, height.toFloat(), rectPaint)
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the SavedState produced by onSaveInstanceState; any other Parcelable
        // throws a ClassCastException.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPosition = savedState.currentPosition
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentPosition = currentPosition
        return savedState
    }

    /**
     * currentPosition is written after the super state and read back in the same order by CREATOR.
     */
    class SavedState : View.BaseSavedState {
        var currentPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            currentPosition = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

}
