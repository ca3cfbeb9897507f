/*
 * Trims the blank space that font metrics leave above the first line and below the last line of a
 * text view. After the normal measure, removeSpace compares the font's top and bottom metrics with
 * the glyph bounds of the first and last lines. It then shifts the top padding by the difference
 * and shortens the measured height. The padding read at construction is the base every trim starts
 * from, and setText raises refreshMeasure so the next trim runs one extra measure pass with the
 * new padding.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorritor.ja.catalogue.R

class FontTextView : AppCompatTextView {

    /**
     * Read from the attributes with a default of true; the one-argument constructor never reads
     * attributes and leaves it false, so such views are never trimmed.
     */
    private var removeDefaultFontPadding = false

    /**
     * Set by every setText call and cleared by removeSpace once it remeasures, so each text change
     * costs one extra measure pass rather than a loop.
     */
    private var refreshMeasure = false

    // Padding declared for the view, kept so the top trim is applied to it only once.
    private var declaredPaddingLeft = 0
    private var declaredPaddingTop = 0
    private var declaredPaddingRight = 0
    private var declaredPaddingBottom = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (removeDefaultFontPadding && !TextUtils.isEmpty(text)) {
            removeSpace(widthMeasureSpec, heightMeasureSpec)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(set: AttributeSet) {
        val a = context.obtainStyledAttributes(set, R.styleable.FontTextView)
        // index 0: removeDefaultFontPadding
        removeDefaultFontPadding =
            a.getBoolean(0, true)
        a.recycle()
        declaredPaddingLeft = paddingLeft
        declaredPaddingTop = paddingTop
        declaredPaddingRight = paddingRight
        declaredPaddingBottom = paddingBottom
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshMeasure = true
    }

    private fun removeSpace(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取文本行
        val linesText = linesText
        //获取字体属性
        val fontPaint = paint
        val tempRect = Rect()
        //计算字体第一行文字显示区域
        val firstLineText = linesText[0]!!
        fontPaint.getTextBounds(firstLineText, 0, firstLineText.length, tempRect)
        val fontMetrics = Paint.FontMetricsInt()
        // Both the metric top and the bounds top lie above the baseline, so their difference is
        // usually negative: top -30 and bounds top -22 give -8, which moves the first line up 8 px
        // from the declared top padding.
        fontPaint.getFontMetricsInt(fontMetrics)
        //计算第一行文字实际占位高度
        val originalTopPadding = fontMetrics.top - tempRect.top
        //增加第一行文字的上边padding
        setPadding(
            declaredPaddingLeft,
            declaredPaddingTop + originalTopPadding,
            declaredPaddingRight,
            declaredPaddingBottom
        )
        //修改字体绘制区域的高度
        val lastLineText = linesText[linesText.size - 1]!!
        fontPaint.getTextBounds(lastLineText, 0, lastLineText.length, tempRect)
        // Bottom metric 8 with bounds bottom 6 takes 2 px off the measured height.
        val originalBottomPadding = fontMetrics.bottom - tempRect.bottom
        //设置修改过的高度
        setMeasuredDimension(
            measuredWidth,
            measuredHeight - originalBottomPadding
        )
        if (refreshMeasure) {
            refreshMeasure = false
            // Remeasures so that super.onMeasure lays out with the new top padding; the nested
            // onMeasure trims again but finds the flag cleared and stops there.
            measure(widthMeasureSpec, heightMeasureSpec)
        }


    }

    /**
     * 获取每一行的文字信息.
     */
    private val linesText: Array<String?>
        get() {
            val lineCount = lineCount
            val linesArray = arrayOfNulls<String>(lineCount)
            var text = text.toString()
            //文本为空时使用hint
            if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(hint)) {
                text = hint.toString()
            }
            var lineStart = 0
            var lineEnd: Int
            for (i in 0 until lineCount) {
                lineEnd = layout.getLineEnd(i)
                linesArray[i] = text.substring(lineStart, lineEnd)
                lineStart = lineEnd
            }
            return linesArray
        }

}
