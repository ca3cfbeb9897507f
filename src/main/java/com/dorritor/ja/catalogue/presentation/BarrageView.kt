/*
 * Draws one line of text repeated across the view and scrolls it left by one pixel per tick. init
 * sets the paint and a text size scaled to the screen. The first onMeasure, detected by mPosY
 * still being 0, measures the text, sets how many copies to draw, places the baseline, and starts
 * task. task lowers mPosX, adds a copy as the last one scrolls in, redraws and reposts itself.
 * Attaching and detaching restart and stop the task.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import com.dorritor.ec.app.domain.utils.DensityUtils
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * 跑马灯控件
 */
class BarrageView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    //文字间距
    private val interval = AppUtils.dp2px(120)

    //单次滚动要显示的文字数量
    private var showNum = 0
    /**
     * textWidth is taken once, in the first onMeasure, from mContent as it is then. It is not
     * recomputed by start.
     */
    private var textWidth = 0
    private var textHeight = 0f

    //整个轮回要显示多少个文字
    private var totalNum = 0

    //文字位置
    private var mPosX = 0f
    private var mPosY = 0f
    private var mPaint: Paint? = null

    //要显示的内容
    private var mContent = ""
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so task runs
     * there.
     */
    private val mHandler: Handler = Handler()
    private val task = object : Runnable {
        override fun run() {
            //当最后一个字完整显示后,下次循环显示的文字数量加一,直到显示完整个屏幕
            if (mPosX < measuredWidth - (textWidth + interval) * totalNum) {
                totalNum++
            }
            mPosX--
            postInvalidate()
	    mHandler.postDelayed(this, 1L)
        }
    }


    constructor(context: Context) : this(context, null, 0) {

        init()

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * For the 1- and 2-argument constructors, init() runs again after this block, so textHeight
     * ends as the text size. Only direct use of the 3-argument constructor keeps 50.
     */
    init {
        init()
        textHeight = 50f
    }

    fun init() {
        //根据分辨率设置文字大小
        val screenWidth = DensityUtils.getDisplayWidth(context)
        val screenHeight = DensityUtils.getDisplayHeight(context)
        // The scale is relative to a 720x1280 reference, and the smaller axis ratio is used. A
        // 1080x1920 screen gives 1.5, so if dp2px(10) returned 30, the text size would be 45.
        val scaleWidth = screenWidth.toFloat() / 720
        val scaleHeight = screenHeight.toFloat() / 1280
        val screenScale = scaleWidth.coerceAtMost(scaleHeight)
        mPaint = Paint().apply { setColor(Color.WHITE) }
        val textSize = (Math.round(AppUtils.dp2px(10) * screenScale)).toFloat()
        mPaint?.setTextSize(textSize)
        textHeight = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mPosY == 0f) {
            textWidth = (mPaint?.measureText(mContent) ?: 0f).toInt()
            // 四倍屏幕宽度的文字数量
            //滚动文字的数量+1,因为补.的时候取整了
            totalNum = 4 * measuredWidth / (textWidth + interval) + 1
            showNum = totalNum

            // 文字垂直居中
            mPosY = (textHeight + measuredHeight) / 2
            mPosX = measuredWidth.toFloat()
            mHandler.postDelayed(task, 1)
        }
    }

    /**
     * This only stores the text. It must be called before the first measure for the text width and
     * copy count to match it.
     */
    fun start(content: String) {
        mContent = content
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // showNum stays fixed while totalNum grows, so this draws a sliding window of showNum + 1
        // copies ending at the newest one.
        var index = totalNum - showNum
        while (index < totalNum + 1) {
            canvas?.drawText(mContent, mPosX + (textWidth + interval) * index, mPosY, mPaint!!)
            canvas?.drawRect(
                mPosX + (textWidth + interval) * index + textWidth,
                mPosY.toFloat(),
                (left + interval).toFloat(),
                mPosY.toFloat(),
                mPaint!!
            )
            ++index
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts scrolling after a reattach once setup in onMeasure has already run.
        if (mPosY != 0f) {
            // Removing the task first keeps only one chain of reposting tasks queued.
            mHandler.removeCallbacks(task)
            mHandler.postDelayed(task, 1)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacks(task)
    }
}
