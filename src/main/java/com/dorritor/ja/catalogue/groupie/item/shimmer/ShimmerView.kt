/*
 * Fills a rectangle as wide as the view and four thirds as tall with a grey gradient whose light
 * band sweeps left to right. show builds the animator, Paint and Matrix together on the first
 * layout pass. The animator's ticks then drive the gradient offset through mDx as onDraw redraws.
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

class ShimmerView : View {
    private var mPaint: Paint? = null
    private var mMatrix: Matrix? = null
    private var mLinearGradient: LinearGradient? = null
    private var mDx = 0

    var scrollBackgroundColor = Color.WHITE
    var isRepeat = true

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

    fun setAnimator(animator: ValueAnimator?) {
        this.animator = animator
    }

    private fun init() {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        show()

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
        // For a 300 px wide view the rectangle is 300 by 400 px; mPaint!! relies on show having
        // run in onLayout first.
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredWidth.toFloat() / 3 * 4, mPaint!!)
        super.onDraw(canvas)
    }

    fun show() {
        if (animator == null) {
            // Built only while animator is null, so the range keeps the width from this call;
            // later layouts rebuild the gradient but not the animator.
            animator = ValueAnimator.ofInt(0, measuredWidth * 2)
            animator?.addUpdateListener { this.mDx = it.animatedValue as Int; this.postInvalidate() }
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.repeatCount = if (isRepeat) ValueAnimator.INFINITE else 1
            animator?.duration = 1000
            animator?.start()

            mPaint = Paint()
            mMatrix = Matrix()
        }
    }


    /**
     * Clearing animator lets the next onLayout call show again, which creates a new animator,
     * Paint and Matrix and restarts the sweep.
     */
    fun destroy() {
        animator?.end()
        animator?.removeAllListeners()
        animator = null
        mMatrix = null
    }

}
