/*
 * Paints a fixed stack of placeholder blocks filled by a gradient whose highlight sweeps across
 * them. onLayout restarts a ValueAnimator that counts mDx from 0 to twice the measured width over
 * 800 ms, and it builds the gradient one width to the left of the view. Each animation frame
 * stores mDx and posts a redraw. onDraw shifts the gradient right by mDx through mMatrix before
 * filling the blocks. destroy releases the animator and the matrix.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * Skeleton图
 */
class SkeletonFeatureView : View {
    private var mMatrix: Matrix? = null
    private var mLinearGradient: LinearGradient? = null
    private var mPaint: Paint? = null
    private var mDx: Int = 0
    /**
     * Middle gradient stop; it is read only when onLayout builds the gradient, so a change shows
     * after the next layout.
     */
    var scrollBackgroundColor: Int = Color.WHITE
    var animator: ValueAnimator? = null
    /**
     * False gives repeatCount 1, so the sweep plays twice, because the count is of repeats after
     * the first run.
     */
    var isRepeat:Boolean = true
    private val dp1 = AppUtils.dp2px(1)
    private val dpLineSpace = AppUtils.dp2px(10f)
    private val dpHorMargin = AppUtils.dp2px(20f)
    private val dpTitleHeight = AppUtils.dp2px(30f)
    private val dpSubHeight = AppUtils.dp2px(50f)
    private val dpRoundRecWidth = AppUtils.dp2px(90f)
    private val dp180 = AppUtils.dp2px(180)

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }


    /**
     * Shared by all constructors so that mPaint exists before onDraw dereferences it with !!.
     */
    private fun init() {
        mPaint = Paint()
        mMatrix = Matrix()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var measuredWidth = measuredWidth
        // Rebuilt on every layout pass, after the earlier animator is stopped. It sweeps 0 to
        // twice the width, so with width 300 mDx runs 0..600.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, measuredWidth * 2)
        animator?.addUpdateListener {
            val value = it.animatedValue
            mDx = value as Int
            postInvalidate()
        }
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = if (isRepeat) ValueAnimator.INFINITE else 1
        animator?.setDuration(800)
        animator?.start()
        // The gradient spans x = -width..0 with the highlight at its centre; CLAMP extends the
        // edge colour beyond both ends, so when it is unshifted the view shows only that colour.
        mLinearGradient = LinearGradient(-measuredWidth.toFloat(), 0f, 0f, 0f, intArrayOf(Color.parseColor("#f4f4f4"), scrollBackgroundColor, Color.parseColor("#f4f4f4")), floatArrayOf(0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        // Example: width 300 and mDx 450 move the gradient to 150..450, with the highlight at x
        // 300; at mDx 600 the highlight has left the view.
        mMatrix?.setTranslate(mDx.toFloat(), 0f)
        mLinearGradient?.setLocalMatrix(mMatrix)
        // Blocks stack downward, each top being the previous bottom plus dpLineSpace, or half of
        // it after the title; the image block is 1.2 × width tall, so 360 px for width 300.
        mPaint?.setShader(mLinearGradient)
        // 标题
        canvas.drawRect(0f,0f,measuredWidth.toFloat(),dpTitleHeight,mPaint!!)
        // 图片
        canvas.drawRect(0f,dpTitleHeight+dpLineSpace/2,measuredWidth.toFloat(),(measuredWidth*1.2f)+ dpTitleHeight+dpLineSpace/2,mPaint!!)
        // 规格标题
        canvas.drawRect(0f+dpHorMargin,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f +dpLineSpace,measuredWidth-dpHorMargin,dpTitleHeight+dpLineSpace/2
                +measuredWidth*1.2f+dpLineSpace+dpTitleHeight,mPaint!!)
        // 彩色文字
        canvas.drawRect(0f+dpHorMargin,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f +dpLineSpace+dpTitleHeight+dpLineSpace,measuredWidth/2*1.2f,
                dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f +dpLineSpace+dpTitleHeight+dpLineSpace+dpSubHeight,mPaint!!)
        canvas.drawRect(0f+dpHorMargin,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f +dpLineSpace+dpTitleHeight+dpLineSpace+dpSubHeight + dpLineSpace,
                measuredWidth-dpHorMargin,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f + dpLineSpace + dpTitleHeight+ dpLineSpace + dpSubHeight+dpLineSpace+dpTitleHeight,mPaint!!)
        // 颜色
        canvas.drawRoundRect(0f+dpHorMargin,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f +dpLineSpace+dpTitleHeight+dpLineSpace+dpSubHeight+dpLineSpace+dpTitleHeight + dpLineSpace,
                dpHorMargin+dpRoundRecWidth,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f+dpLineSpace + dpTitleHeight+dpLineSpace+dpSubHeight+dpLineSpace+ dpTitleHeight +  dpLineSpace + dpTitleHeight,
                dpHorMargin,dpHorMargin,mPaint!!)
        // The second pill starts dpLineSpace to the right of the first and has the same width,
        // height and corner radius.
        canvas.drawRoundRect(dpHorMargin+dpRoundRecWidth + dpLineSpace,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f + dpLineSpace+ dpTitleHeight+dpLineSpace+dpSubHeight+
                dpLineSpace + dpTitleHeight+ dpLineSpace,
                dpHorMargin +dpRoundRecWidth+dpLineSpace + dpRoundRecWidth,dpTitleHeight+dpLineSpace/2 + measuredWidth*1.2f + dpLineSpace + dpTitleHeight+dpLineSpace+dpSubHeight+
                        dpLineSpace + dpTitleHeight+dpLineSpace+dpTitleHeight,
                dpHorMargin,dpHorMargin,mPaint!!)
        super.onDraw(canvas)
    }

    /**
     * Listeners are removed and the animator is cancelled. A later layout pass creates a new
     * one.
     */
    fun destroy() {
        // Update listeners are removed too, so no late frame writes mDx or posts a redraw.
        if (animator != null) {
            animator?.removeAllListeners()
            animator?.removeAllUpdateListeners()
            animator?.cancel()
        }
        animator = null
        // onDraw then skips the translate and passes null to setLocalMatrix, which leaves the
        // gradient unshifted.
        mMatrix = null
    }
}
