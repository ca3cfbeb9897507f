/*
 * Draws a fixed skeleton of a listing screen as solid blocks: a header stack of bars and two
 * pills, then two rows of two product cards with text lines. All blocks share one gradient shader.
 * Each layout pass rebuilds a ValueAnimator that counts from 0 to twice the width, along with a
 * gradient one view-width wide. On every tick the count is stored and the view invalidated, and
 * onDraw shifts the gradient by that count, so one highlight sweeps left to right across all
 * blocks at once. Call destroy when the view goes away to stop the animator.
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

class SkeletonNonFeatureView : View {

    /**
     * Colour of the gradient's middle stop, which is the moving highlight. It is read only when
     * onLayout rebuilds the gradient, so a change shows after the next layout.
     */
    var scrollBackgroundColor = Color.WHITE
    /**
     * Read in onLayout: true loops the sweep forever, while false sets repeatCount to 1, which
     * with RESTART plays the sweep twice and then stops.
     */
    var isRepeat = true

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor calls this so that mPaint and mMatrix exist before the first draw; onDraw
     * dereferences mPaint with !!.
     */
    private fun init() {
        mPaint = Paint()
        mMatrix = Matrix()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Any earlier animator is cancelled first, so repeated layouts do not leave several
        // animators writing mDx at once.
        animator?.cancel()
        // Range 0..2w: the gradient starts at x = -w..0, so translating by mDx puts the band at
        // mDx-w..mDx. For w = 1000 the highlight centre moves from -500 to 1500, entering the view
        // and fully leaving it.
        animator = ValueAnimator.ofInt(0, measuredWidth * 2)
        animator?.addUpdateListener { animation ->
            mDx = animation.animatedValue as Int
            // Queues a redraw from the animator callback; onDraw then reads the new mDx.
            postInvalidate()
        }
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = if (isRepeat) ValueAnimator.INFINITE else 1
        animator?.duration = 800
        animator?.start()

        // The gradient runs from x = -width to 0, with the fixed colour at both ends and
        // scrollBackgroundColor at the centre. CLAMP fills everything outside the band with the
        // end colour, so the blocks look plain until the band passes over them.
        mLinearGradient = LinearGradient(-measuredWidth.toFloat(), 0f, 0f, 0f, intArrayOf(
            Color.parseColor("#f4f4f4"),
            scrollBackgroundColor,
            Color.parseColor("#f4f4f4")
        ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
    }

    /**
     * Current horizontal shift of the gradient in pixels; the animator writes it and onDraw reads
     * it.
     */
    private var mDx = 0
    private var mPaint: Paint? = null
    private var mMatrix: Matrix? = null
    var animator: ValueAnimator? = null

    private var mLinearGradient: LinearGradient? = null

    /**
     * Pixel sizes are converted once, when the view is constructed; every block position below is
     * built from these plus measuredWidth.
     */
    private val dp1 = AppUtils.dp2px(1f)

    private val dpLineSpace = AppUtils.dp2px(10f)
    private val dpHorMargin = AppUtils.dp2px(20f)

    private val dpTitleHeight = AppUtils.dp2px(30f)
    private val dpSubHeight = AppUtils.dp2px(50f)
    private val dpRoundRecWidth = AppUtils.dp2px(90f)
    private val dp180 = AppUtils.dp2px(180f)

    /**
     * The translate is set on the gradient's local matrix before the shader goes on the paint, so
     * each frame draws with the latest offset. Before the first layout mLinearGradient is null and
     * the paint has no shader.
     */
    override fun onDraw(canvas: Canvas) {
        mMatrix?.setTranslate(mDx.toFloat(), 0f);
        mLinearGradient?.setLocalMatrix(mMatrix);
        mPaint?.shader = mLinearGradient;

        //venue title
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), dpTitleHeight, mPaint!!)//title
        // The subtitle block ends at measuredWidth / 2 * 1.2f, and the division is integer, so for
        // width 1001 the end is 500 * 1.2 = 600.
        canvas.drawRect(
            dpHorMargin,
            dpTitleHeight + dpLineSpace,
            measuredWidth / 2 * 1.2f,
            dpTitleHeight + dpLineSpace + dpSubHeight,
            mPaint!!
        )//subtitle
        // Header offsets stack in dp: 30 title, 10 gap, 50 subtitle, 10 gap, then this 30dp
        // full-width bar.
        canvas.drawRect(
            0f,
            dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace,
            measuredWidth.toFloat(),
            dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace + dpTitleHeight,
            mPaint!!
        )
        // Two 90dp-wide pills sit 10dp apart below the bar. Both end at 30+10+50+10+30+10+30 =
        // 170dp, which is 10dp above the product grid at dp180.
        canvas.drawRoundRect(
            dpHorMargin,
            dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace + dpTitleHeight + dpLineSpace,
            dpHorMargin + dpRoundRecWidth,
            dpTitleHeight + dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace + dpTitleHeight + dpLineSpace,
            dpHorMargin,
            dpHorMargin,
            mPaint!!
        )
        canvas.drawRoundRect(
            dpHorMargin + dpRoundRecWidth + dpLineSpace,
            dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace + dpTitleHeight + dpLineSpace,
            dpHorMargin + dpRoundRecWidth + dpLineSpace + dpRoundRecWidth,
            dpTitleHeight + dpLineSpace + dpSubHeight + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight,
            dpHorMargin,
            dpHorMargin,
            mPaint!!
        )

        //product
        // left product
        canvas.drawRect(
            0f,
            dp180,
            measuredWidth / 2 - dp1,
            (dp180 + measuredWidth / 2 * 1.4f),
            mPaint!!
        )
        // Card image height is half the width times 1.4, so for width 1000 it is 700px. This title
        // line therefore starts at 180dp + 700px + 10dp and spans from 20dp to half the width
        // minus 20dp.
        canvas.drawRect(
            dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace),
            measuredWidth / 2 - dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight),
            mPaint!!
        )
        // The second text line ends one extra margin short of the first, which makes it the
        // shorter line.
        canvas.drawRect(
            dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace),
            measuredWidth / 2 - dpHorMargin * 2,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight),
            mPaint!!
        )

        // right product
        canvas.drawRect(
            measuredWidth / 2 + dp1,
            dp180,
            measuredWidth.toFloat(),
            (dp180 + measuredWidth / 2 * 1.4f),
            mPaint!!
        )
        // The right column mirrors the left starting at measuredWidth / 2 + 1dp, while the left
        // ends at half minus 1dp, leaving a 2dp gutter at the centre.
        canvas.drawRect(
            measuredWidth / 2 + dp1 + dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace),
            measuredWidth - dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight),
            mPaint!!
        )
        canvas.drawRect(
            measuredWidth / 2 + dp1 + dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace),
            measuredWidth - dpHorMargin * 2,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight),
            mPaint!!
        )

        //product
        // left product
        canvas.drawRect(
            0f,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace),
            measuredWidth / 2 - dp1,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f),
            mPaint!!
        )
        // The second row's image starts after the first card's image plus 10+30+10+30+10dp of text
        // and gaps. This title line sits 10dp under that second image.
        canvas.drawRect(
            dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace),
            measuredWidth / 2 - dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight),
            mPaint!!
        )
        canvas.drawRect(
            dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace + dpLineSpace),
            measuredWidth / 2 - dpHorMargin * 2,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpTitleHeight + dpLineSpace + dpLineSpace + measuredWidth / 2 * 1.4f + dpTitleHeight + dpLineSpace),
            mPaint!!
        )

        // right product
        canvas.drawRect(
            measuredWidth / 2 + dp1,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace),
            measuredWidth.toFloat(),
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f),
            mPaint!!
        )
        canvas.drawRect(
            measuredWidth / 2 + dp1 + dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace),
            measuredWidth - dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight),
            mPaint!!
        )
        canvas.drawRect(
            measuredWidth / 2 + dp1 + dpHorMargin,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpTitleHeight + dpLineSpace + dpLineSpace + measuredWidth / 2 * 1.4f + dpLineSpace),
            measuredWidth - dpHorMargin * 2,
            (dp180 + measuredWidth / 2 * 1.4f + dpLineSpace + dpTitleHeight + dpLineSpace + dpTitleHeight + dpTitleHeight + dpLineSpace + dpLineSpace + measuredWidth / 2 * 1.4f + dpTitleHeight + dpLineSpace),
            mPaint!!
        )

        super.onDraw(canvas)
    }

    /**
     * This cancels the animator and drops the listeners and references. Because mMatrix is null afterwards, later draws skip
     * the translate. onDraw would still fail if mPaint were null, but destroy leaves mPaint set.
     */
    fun destroy() {
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        mMatrix = null
    }
}
