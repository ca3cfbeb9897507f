/*
 * Draws a fixed layout of grey blocks and bars and sweeps a light band across them as a shimmer.
 * Each layout pass sizes a ValueAnimator and a LinearGradient from the measured width. Every
 * animator tick stores its value in mDx and posts a redraw. onDraw shifts the gradient by mDx
 * through the shared Matrix and fills every block with the same Paint, so one band crosses all
 * blocks in step. destroy stops the ticks, and a later layout pass starts a fresh animator.
 */
package com.dorritor.ja.catalogue.groupie.item.shimmer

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

class ShimmerListView : View {
    /**
     * Created in init and never cleared, so the non-null assertions in onDraw hold for the life of
     * the view.
     */
    private var mPaint: Paint? = null
    private var mMatrix: Matrix? = null
    private var mLinearGradient: LinearGradient? = null
    /**
     * Horizontal gradient offset in pixels, written by the animator's update listener and read on
     * the next draw.
     */
    private var mDx = 0

    /**
     * Middle colour of the gradient; it is read only when onLayout rebuilds the gradient, so a
     * change shows after the next layout pass.
     */
    var scrollBackgroundColor = Color.WHITE
    /**
     * Read when onLayout builds the animator: false gives repeatCount 1, which plays the sweep
     * twice, 1600 ms in total.
     */
    var isRepeat = true

    /**
     * Converted once per instance and used as gaps, bar heights and indents in onDraw; dp400 is
     * the vertical offset of the second row of cards.
     */
    private val dp10 = AppUtils.dp2px(10f)
    private val dp20 = AppUtils.dp2px(20f)
    private val dp30 = AppUtils.dp2px(30f)
    private val dp400 = AppUtils.dp2px(400f)

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private var animator: ValueAnimator? = null
    fun getAnimator(): ValueAnimator? {
        return animator
    }

    /**
     * The next onLayout cancels whatever animator is set here and replaces it, so a supplied
     * animator lasts only until then.
     */
    fun setAnimator(animator: ValueAnimator?) {
        this.animator = animator
    }

    private fun init() {
        mPaint = Paint()
        mMatrix = Matrix()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // A new animator is built and started on every layout pass, and the previous one is
        // cancelled first, so only one animator runs and invalidates at a time.
        animator?.cancel()
        // The offset runs over twice the width, e.g. 0 to 2160 for a 1080 px view, once every 800
        // ms.
        animator = ValueAnimator.ofInt(0, measuredWidth * 2)
        // postInvalidate schedules a redraw from whichever thread delivers the update; onDraw then
        // reads the new mDx.
        animator?.addUpdateListener { this.mDx = it.animatedValue as Int; this.postInvalidate() }
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = if (isRepeat) ValueAnimator.INFINITE else 1
        animator?.duration = 800
        animator?.start()

        // The gradient spans x = -W to 0 with the light colour at -W/2, and CLAMP fills everything
        // beyond with the edge colour. After a shift of mDx the light centre sits at mDx - W/2, so
        // it is on screen only while mDx is between W/2 and 3W/2; at 0 and at 2W the whole band is
        // off screen, so restarting from 0 shows no jump.
        mLinearGradient = LinearGradient(
            -measuredWidth.toFloat(), 0f, 0f, 0f,
            intArrayOf(Color.parseColor("#e2e2e2"), scrollBackgroundColor, Color.parseColor("#e2e2e2")),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        mMatrix?.setTranslate(mDx.toFloat(), 0f)
        if (mLinearGradient != null) mLinearGradient?.setLocalMatrix(mMatrix)
        mPaint?.shader = mLinearGradient

        // Placeholder blocks for two columns of two item cards, the second card starting at dp400
        canvas.drawRect(0f, 0f, measuredWidth / 2 - dp10, measuredWidth / 2 - dp10, mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2f, measuredWidth / 2 - dp10, measuredWidth / 2 + dp20, mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2 + dp30.toFloat(), measuredWidth / 2 - dp20, measuredWidth / 2 + dp20 + dp30.toFloat(), mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2 + 2 * dp30.toFloat(), measuredWidth / 2 - 2 * dp20.toFloat(), measuredWidth / 2 + 3 * dp30.toFloat(), mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2 + 3 * dp30.toFloat() + dp10, measuredWidth / 2 - 2 * dp30.toFloat() + dp10, measuredWidth / 2 + 3 * dp30 + dp30, mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2 + 4 * dp30.toFloat() + dp10, measuredWidth / 2 - 2 * dp30.toFloat() + dp10, measuredWidth / 2 + 5 * dp30, mPaint!!)
        canvas.drawRect(0f, measuredWidth / 2 + 5 * dp30.toFloat() + dp10, measuredWidth / 2 - 2 * dp30.toFloat() + dp10, measuredWidth / 2 + 6 * dp30, mPaint!!)

        // Same shapes as the first card, shifted down by dp400; the height is never read, so bars
        // past the bottom edge of the view are not visible.
        canvas.drawRect(0f, dp400 + 0f, measuredWidth / 2 - dp10, dp400 + measuredWidth / 2 - dp10, mPaint!!)
        canvas.drawRect(0f, dp400 + measuredWidth / 2f, measuredWidth / 2 - dp10, dp400 + measuredWidth / 2 + dp20, mPaint!!)
        canvas.drawRect(
            0f,
            dp400 + measuredWidth / 2 + dp30,
            measuredWidth / 2 - dp20.toFloat(),
            dp400 + measuredWidth / 2 + dp20 + dp30,
            mPaint!!
        )
        canvas.drawRect(
            0f,
            dp400 + measuredWidth / 2 + 2 * dp30,
            measuredWidth / 2 - 2 * dp20.toFloat(),
            dp400 + measuredWidth / 2 + 3 * dp30,
            mPaint!!
        )
        canvas.drawRect(
            0f,
            dp400 + measuredWidth / 2 + 3 * dp30 + dp10,
            measuredWidth / 2 - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 3 * dp30 + dp30,
            mPaint!!
        )
        canvas.drawRect(
            0f,
            dp400 + measuredWidth / 2 + 4 * dp30 + dp10,
            measuredWidth / 2 - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 5 * dp30,
            mPaint!!
        )
        canvas.drawRect(
            0f,
            dp400 + measuredWidth / 2 + 5 * dp30 + dp10,
            measuredWidth / 2 - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 6 * dp30,
            mPaint!!
        )
        // The right column starts at W/2 + dp10, leaving a 2 * dp10 gutter, and its right edges
        // are measured back from W instead of from W/2.
        canvas.drawRect(measuredWidth / 2 + dp10.toFloat(), 0f, measuredWidth.toFloat(), measuredWidth / 2 - dp10.toFloat(), mPaint!!)
        canvas.drawRect(measuredWidth / 2 + dp10.toFloat(), measuredWidth / 2f, measuredWidth.toFloat(), measuredWidth / 2 + dp20.toFloat(), mPaint!!)
        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            measuredWidth / 2 + dp30.toFloat(),
            measuredWidth - dp20.toFloat(),
            measuredWidth / 2 + dp20 + dp30.toFloat(),
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            measuredWidth / 2 + 2 * dp30.toFloat(),
            measuredWidth - 2 * dp20.toFloat(),
            measuredWidth / 2 + 3 * dp30,
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            measuredWidth / 2 + 3 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            measuredWidth / 2 + 3 * dp30 + dp30,
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            measuredWidth / 2 + 4 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            measuredWidth / 2 + 5 * dp30,
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            measuredWidth / 2 + 5 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            measuredWidth / 2 + 6 * dp30,
            mPaint!!
        )


        // Bottom-right card: the right-column shapes shifted down by dp400, like the left column's
        // second card.
        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + 0f,
            measuredWidth.toFloat(),
            dp400 + measuredWidth / 2 - dp10.toFloat(),
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2f,
            measuredWidth.toFloat(),
            dp400 + measuredWidth / 2 + dp20.toFloat(),
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2 + dp30.toFloat(),
            measuredWidth - dp20.toFloat(),
            dp400 + measuredWidth / 2 + dp20 + dp30.toFloat(),
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2 + 2 * dp30.toFloat(),
            measuredWidth - 2 * dp20.toFloat(),
            dp400 + measuredWidth / 2 + 3 * dp30,
            mPaint!!
        )

        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2 + 3 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 3 * dp30 + dp30,
            mPaint!!
        )


        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2 + 4 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 5 * dp30,
            mPaint!!
        )


        canvas.drawRect(
            measuredWidth / 2 + dp10.toFloat(),
            dp400 + measuredWidth / 2 + 5 * dp30.toFloat() + dp10,
            measuredWidth - 2 * dp30 + dp10,
            dp400 + measuredWidth / 2 + 6 * dp30,
            mPaint!!
        )
        super.onDraw(canvas)
    }

    /**
     * Listeners are removed so later ticks no longer redraw, and the matrix is cleared so onDraw
     * skips the translate. The animator itself is cancelled here.
     */
    fun destroy() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        // With the reference cleared, the next onLayout has nothing to cancel and starts a new
        // animator.
        animator = null
        mMatrix = null
    }

}
