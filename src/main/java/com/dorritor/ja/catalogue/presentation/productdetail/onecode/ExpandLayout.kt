/*
 * Shows a text block that is cut to a set number of lines ending in "..." when it runs longer,
 * with a tappable label row beside it. Attributes are read once at construction. setContent stores
 * the text and waits until the view's width is known, either from onMeasure or from a one-shot
 * global layout listener. The text is then laid out with a StaticLayout built from the content
 * TextView's paint and line spacing. If it fits, the label row is hidden and the full text shown;
 * otherwise a shortened string is built and shown by collapse, and tapping the label only forwards
 * to the listener given to setContent.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.onecode

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dorritor.ja.catalogue.R

/**
 * Implements View.OnClickListener so the label TextView can register this layout itself as its
 * click handler.
 */
class ExpandLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    private var mExpandMoreStr: String? = ""
    private var mTvContent: TextView? = null
    private var mTvExpand: TextView? = null
    private var mTvExpandHelper: TextView? = null
    private var mLayoutExpandMore: LinearLayout? = null
    private var mContentTextSize: Int = 0
    private var mContentTextColor: Int = 0
    private var mExpandTextSize: Int = 0
    private var mExpandTextColor: Int = 0
    /**
     * Lines allowed before truncation; the code indexes line mMaxLines - 1, so the value is
     * expected to be at least 1.
     */
    private var mMaxLines: Int = 2
    /**
     * The text as passed to setContent; handleLastLine may append a line break to it.
     */
    private var mOriginContentStr: String? = ""
    /**
     * Text that collapse displays: the truncated string plus "..." when the content overflows.
     */
    private var mEllipsizeStr: CharSequence? = ""
    private var mRootView: View? = null
    /**
     * Cached width in pixels; 0 means not yet measured, and once positive it is never replaced.
     */
    private var mMeasuredWidth: Int = 0
    private var mOnExpandStateChangeListener: OnExpandStateChangeListener? = null
    /**
     * Extra pixels kept free on the last visible line, on top of "..." and the label width.
     */
    private var mSpaceMargin = 40
    private var mLineSpacingExtra: Float = 4f
    private var mLineSpacingMultiplier: Float = 1f

    /**
     * Attributes must be read first because initView applies the sizes, spacing and colors they
     * set.
     */
    init {
        initAttributeSet(mContext, attrs)
        initView()
    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout)
        mMaxLines = typedArray.getInt(R.styleable.ExpandLayout_elMaxLines, 2)
        mExpandMoreStr = typedArray.getString(R.styleable.ExpandLayout_elExpandMoreStr) ?: "點擊查看"
        mContentTextSize = typedArray.getDimensionPixelSize(R.styleable.ExpandLayout_elContentTextSize, sp2px(context, 14f))
        mContentTextColor = typedArray.getColor(R.styleable.ExpandLayout_elContentTextColor, Color.parseColor("#000000"))
        mExpandTextSize = typedArray.getDimensionPixelSize(R.styleable.ExpandLayout_elExpandTextSize, sp2px(context, 12f))
        mExpandTextColor = typedArray.getColor(R.styleable.ExpandLayout_elExpandTextColor, Color.parseColor("#005DB5"))
        mSpaceMargin = typedArray.getDimensionPixelSize(R.styleable.ExpandLayout_elSpaceMargin, dp2px(context, 40f))
        // Read as a pixel dimension with a default of 1 px, which replaces the field's initial 4f.
        mLineSpacingExtra = typedArray.getDimensionPixelSize(R.styleable.ExpandLayout_elLineSpacingExtra, 1).toFloat()
        mLineSpacingMultiplier = typedArray.getFloat(R.styleable.ExpandLayout_elLineSpacingMultiplier, 1f)
        typedArray.recycle()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout to this view, so the findViewById
        // lookups below search it.
        mRootView = inflate(mContext, R.layout.layout_expand, this)
        mTvContent = findViewById(R.id.expand_content_tv)
        mLayoutExpandMore = findViewById(R.id.expand_ll)
        mTvExpand = findViewById(R.id.expand_tv)
        mTvExpandHelper = findViewById(R.id.expand_helper_tv)
        mTvExpand?.text = mExpandMoreStr

        mTvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize.toFloat())
        mTvExpandHelper?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mContentTextSize.toFloat()
        )
        mTvExpand?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mExpandTextSize.toFloat()
        )

        mTvContent?.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier)
        mTvExpandHelper?.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier)
        mTvExpand?.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier)

        // Going through the setters stores the colors again and skips a value of 0.
        setContentTextColor(mContentTextColor)
        setExpandTextColor(mExpandTextColor)
    }

    /**
     * Only the first positive width triggers measurement, so later width changes do not recompute
     * the truncation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mMeasuredWidth <= 0 && measuredWidth > 0) {
            mMeasuredWidth = measuredWidth
            measureEllipsizeText(mMeasuredWidth)
        }
    }

    fun setContent(contentStr: String?) {
        setContent(contentStr, null)
    }

    fun setContent(
        contentStr: String?,
        onExpandStateChangeListener: OnExpandStateChangeListener?
    ) {
        // Null or empty content is ignored, leaving any previous text and listener in place.
        if (!TextUtils.isEmpty(contentStr) && mRootView != null) {
            mOriginContentStr = contentStr
            mOnExpandStateChangeListener = onExpandStateChangeListener
            mTvContent?.maxLines = mMaxLines
            mTvContent?.text = mOriginContentStr

            // Before the first layout the width is 0, so measuring is deferred until a layout pass
            // has run.
            if (mMeasuredWidth <= 0) {
                this.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the callback runs only once per setContent call.
                        this@ExpandLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        mMeasuredWidth = measuredWidth
                        measureEllipsizeText(mMeasuredWidth)
                    }
                })
            } else {
                measureEllipsizeText(mMeasuredWidth)
            }
        }
    }

    private fun measureEllipsizeText(lineWidth: Int) {
        if (TextUtils.isEmpty(mOriginContentStr)) return
        handleMeasureEllipsizeText(lineWidth)
    }

    private fun handleMeasureEllipsizeText(lineWidth: Int) {
        val textPaint: TextPaint = mTvContent!!.paint
        // Uses the same paint, width and spacing as the TextView so its line breaks match what
        // would be drawn; includepad is false.
        val staticLayout = StaticLayout(mOriginContentStr, textPaint, lineWidth, Layout.Alignment.ALIGN_NORMAL, mLineSpacingMultiplier, mLineSpacingExtra, false)
        val lineCount = staticLayout.lineCount
        // Example: with mMaxLines 2, a text of 2 lines is shown whole, while 3 lines take the
        // truncating branch.
        if (lineCount <= mMaxLines) {
            mEllipsizeStr = mOriginContentStr
            mLayoutExpandMore!!.visibility = View.GONE
            mTvContent!!.maxLines = Int.MAX_VALUE
            mTvContent!!.text = mOriginContentStr
        } else {
            mTvExpand?.setOnClickListener(this@ExpandLayout)
            mLayoutExpandMore?.visibility = View.VISIBLE
            // The truncated string is built before handleLastLine can append a line break to the
            // source text.
            handleEllipsizeString(staticLayout, lineWidth)
            handleLastLine(staticLayout, lineWidth)
            collapse()
        }
    }

    private fun handleEllipsizeString(staticLayout: StaticLayout?, lineWidth: Int) {
        if (staticLayout == null) return
        val textPaint: TextPaint = mTvContent!!.paint
        // Index mMaxLines - 1 is the last line that stays visible after truncation.
        var start = staticLayout.getLineStart(mMaxLines - 1)
        var end = staticLayout.getLineEnd(mMaxLines - 1)

        // Clamps the offsets so substring cannot go out of range.
        if (start < 0) start = 0
        if (end > mOriginContentStr!!.length) end = mOriginContentStr!!.length
        if (start > end) start = end
        val ellipsizeStr: String? = mOriginContentStr!!.substring(start, end)

        val strWidth = ellipsizeStr?.let { textPaint.measureText(it) } ?: 0f
        // Room needed on that line: margin, width of "...", label width and the line's own text
        // width.
        val totalWidth = mSpaceMargin + textPaint.measureText("...") + getExpandLayoutReservedWidth() + strWidth
        val strMaxWidth = lineWidth.toFloat()
        if (totalWidth > strMaxWidth) {
            val offSetWidth = totalWidth - strMaxWidth

            // Shorten the last visible line proportionally to the overflowing width
            if (strWidth != 0f) {
                end -= (offSetWidth / strWidth * 1.0f * (end - start)).toInt()
            }
        }
        val mNewContentStr = mOriginContentStr!!.substring(0, end)
        // Drops one trailing line break so "..." stays on the same line as the text.
        mEllipsizeStr = "${removeEndLineBreak(mNewContentStr)}..."
    }

    /**
     * Measures the last line of the full text and appends a line break to the stored content when
     * the label would not fit beside that line.
     */
    private fun handleLastLine(staticLayout: StaticLayout?, lineWidth: Int) {
        if (staticLayout == null) return
        val lineCount = staticLayout.lineCount
        if (lineCount < 1) return

        val lineIndex = lineCount - 1
        var start = staticLayout.getLineStart(lineIndex)
        var end = staticLayout.getLineEnd(lineIndex)

        if (start < 0) start = 0
        if (end > mOriginContentStr!!.length) end = mOriginContentStr!!.length
        if (start > end) start = end
        val lastLineStr: String? = mOriginContentStr!!.substring(start, end)

        val textPaint: TextPaint = mTvContent!!.paint
        val strWidth = lastLineStr?.let { textPaint.measureText(it) } ?: 0f
        if (strWidth + getExpandLayoutReservedWidth() > lineWidth)
            mOriginContentStr += "\n"
    }

    private fun getExpandLayoutReservedWidth(): Float {
        // Measured with the label's own paint, so the expand text size is used, not the content
        // size.
        return mTvExpand?.paint?.measureText(mExpandMoreStr) ?: 0f
    }

    /**
     * Removes at most one trailing "\n"; null input returns null.
     */
    private fun removeEndLineBreak(text: CharSequence?): String? {
        if (text == null) return null

        val str = text.toString()
        return if (str.endsWith("\n")) {
            str.substring(0, str.length - 1)
        } else {
            str
        }
    }

    fun setContentTextColor(@ColorInt colorId: Int) {
        // 0 is treated as "no color" and leaves the current color unchanged.
        if (colorId != 0) {
            mContentTextColor = colorId
            mTvContent!!.setTextColor(colorId)
        }
    }

    fun setExpandTextColor(@ColorInt colorId: Int) {
        if (colorId != 0) {
            mExpandTextColor = colorId
            mTvExpand!!.setTextColor(colorId)
        }
    }

    /**
     * maxLines is lifted because the truncation is already in the string; a line limit on top
     * could cut off the "...".
     */
    fun collapse() {
        mTvContent?.maxLines = Int.MAX_VALUE
        mTvContent?.text = mEllipsizeStr
        mTvExpand?.text = mExpandMoreStr
    }

    /**
     * A fun interface, so callers can pass a lambda to setContent.
     */
    fun interface OnExpandStateChangeListener {
        fun onExpand()
    }

    private fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 40 dp at density 2.75 gives 110.5,
        // stored as 110.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        // Uses the font scale, so user text-size settings enlarge the default sizes.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Does not change the displayed text itself; with no listener set, a tap has no effect.
     */
    override fun onClick(v: View) {
        mOnExpandStateChangeListener?.onExpand()
    }
}
