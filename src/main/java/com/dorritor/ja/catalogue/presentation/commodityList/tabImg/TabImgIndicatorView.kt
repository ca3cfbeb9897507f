/*
 * Draws a compact page indicator: gray dots in 20-pixel slots, with a 60-pixel black rounded bar
 * marking the current index. The layout differs for up to 7 items, exactly 8, and 9 or more.
 * setNum stores the item count and calls reset, which places the bar at calculateTargetLeft for
 * index 0. setProgress then either slides the bar by animating currentLeft or, when the old and
 * new index both sit in the middle band of a long list, slides the dots by animating dotOffset.
 * Both animators write these shared fields and invalidate, and onDraw reads realNum, currentIndex,
 * currentLeft and dotOffset to paint each frame.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.tabImg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class TabImgIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()

    // 状态
    private var realNum = 0
    /**
     * Index passed to setProgress. It changes before any animation starts, so onDraw lays the dots
     * out for the new index while the bar is still moving.
     */
    private var currentIndex = 0 // 当前主指示点
    /**
     * Left x of the black bar. reset sets it directly, and startIndicatorScrollAnim animates it
     * toward calculateTargetLeft.
     */
    private var currentLeft = 0f // 黑块实际left
    private var scrollAnimator: ValueAnimator? = null
    private var dotScrollAnim: ValueAnimator? = null
    /**
     * Horizontal shift added to every gray dot. It is nonzero only while dotScrollAnim runs, and
     * it returns to 0 when that ends or when the bar animates instead.
     */
    private var dotOffset = 0f // 外围点滚动偏移

    // 参数
    private val indicatorW = 60f
    /**
     * Reused by onDraw for the bar; its bounds are set again before every draw.
     */
    private val rectF = RectF(0f, 0f, 60f, 10f)
    private val SCROLL_DURATION = 300L
    private val DOT_STEP = 20f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs: 7 dot slots of 20, plus the 60-pixel bar, plus 10 gives a
        // fixed 210 by 20 pixels.
        val contentWidth = 20 * 7
        val width = (contentWidth + indicatorW + 10).toInt()
        val height = 20
        setMeasuredDimension(width, height)
    }

    fun setNum(n: Int) {
        realNum = n
        // Fewer than 4 items hides the view, but the count is still stored and the state reset.
        visibility = if (n < 4) GONE else View.VISIBLE
        reset()
    }

    fun getRealNum(): Int {
        // Number of dot slots looped over in the layouts for up to 7 items and for 8 items: 7
        // items give 5 and 8 give 6. For 9 or more the raw count is returned, but that branch of
        // onDraw uses fixed slot counts instead.
        return if (realNum <= 7) realNum - 2
        else if (realNum < 9) 6
        else realNum
    }

    fun reset() {
        currentIndex = 0
        // Cancelling first stops the update listeners from overwriting currentLeft or dotOffset
        // after the jump back to index 0.
        scrollAnimator?.cancel()
        dotScrollAnim?.cancel()
        dotOffset = 0f
        currentLeft = calculateTargetLeft()
        postInvalidate()
    }

    fun setProgress(p: Int) {
        // The same index is a no-op, so repeated calls don't restart animations.
        if (currentIndex == p) return

        val oldIndex = currentIndex
        currentIndex = p
        val targetLeft = calculateTargetLeft()

        // 新旧位置都处于中间态时只滚动外围点
        val atMiddle9 =
            realNum >= 9 && currentIndex >= 4 && currentIndex <= realNum - 3
        val movingRight = oldIndex < currentIndex
        // Dots scroll only when realNum >= 9 and both the old and new index lie in 4..realNum-3.
        // For example, with 12 items, 5 → 6 scrolls the dots one step left, while 3 → 4 slides the
        // bar from 70 to 90.
        val dotMove = realNum >= 9 && oldIndex >= 4 && oldIndex <= realNum - 3 && atMiddle9

        if (dotMove) {
            startDotScrollAnim(isToRight = movingRight)
        } else {
            startIndicatorScrollAnim(targetLeft)
            // Clears any leftover dot shift, so the bar move draws the dots at their resting
            // positions.
            dotOffset = 0f
        }
    }

    private fun startIndicatorScrollAnim(targetLeft: Float) {
        scrollAnimator?.cancel()
        scrollAnimator =
            ValueAnimator.ofFloat(currentLeft, targetLeft).apply {
                duration = SCROLL_DURATION
                interpolator = LinearInterpolator()
                addUpdateListener {
                    currentLeft = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
    }

    private fun startDotScrollAnim(isToRight: Boolean) {
        dotScrollAnim?.cancel()
        val start = 0f
        // Moves the dots one 20-pixel step over 250 ms, leftward when the index increases. The bar
        // stays at 90 because the target left is the same for every middle index.
        val end = if (isToRight) -DOT_STEP else DOT_STEP
        dotScrollAnim =
            ValueAnimator.ofFloat(start, end).apply {
                duration = 250L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    dotOffset = it.animatedValue as Float
                    invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画完毕刷新
                        dotOffset = 0f
                        invalidate()
                    }
                })
                start()
            }
    }

    /**
     * Bar left x is 10 + 20·index for short lists and for the first 4 indexes of long ones. With 9
     * or more items it parks at 90 through the middle, then uses 110 and 130 for the last two
     * indexes; for example, with 10 items, index 8 → 110 and index 9 → 130.
     */
    private fun calculateTargetLeft(): Float {
        // 只滑动黑块
        return when {
            realNum <= 7 -> 10f + currentIndex * 20f
            realNum >= 9 -> when {
                currentIndex < 4 -> 10f + currentIndex * 20f
                currentIndex <= realNum - 3 -> 90f
                currentIndex == realNum - 2 -> 110f
                else -> 130f
            }

            else -> 10f + currentIndex * 20f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.GRAY
        paint.strokeWidth = 15f

        // Circles of radius 5 centred at y = 5 span the same 10-pixel height as the bar.
        val dotY = 5f
        val dotR = 5f

        // Up to 7 items: dots before the current index sit at 10 + 20·i, and those after are
        // pushed right by the 60-pixel bar. For example, index 1 with i = 2 draws at 110.
        if (realNum <= 7) {
            for (i in 0 until getRealNum()) {
                if (i == currentIndex) continue
                // 灰点偏移
                val offset =
                    if (i < currentIndex) dotOffset else dotOffset
                paint.color = Color.GRAY
                if (i < currentIndex)
                    canvas.drawCircle(10f + 20f * i + offset, dotY, dotR, paint)
                else
                    canvas.drawCircle(
                        10f + 20f * currentIndex + indicatorW + 20f * (i - currentIndex) + offset,
                        dotY,
                        dotR,
                        paint
                    )
            }
            paint.color = Color.BLACK
            rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
            canvas.drawRoundRect(rectF, 10f, 10f, paint)
            return
        }

        if (realNum >= 9) {
            if (currentIndex < 4) {
                // At index 3 one more slot appears on the right. The last dot drawn is shrunk to
                // radius 3.
                val count = if (currentIndex == 3) 6 else 5
                for (i in 0 until count) {
                    if (i == currentIndex) continue
                    val offset = if (i < currentIndex) dotOffset else dotOffset
                    if (i < currentIndex) {
                        paint.color = Color.GRAY
                        canvas.drawCircle(10f + 20f * i + offset, dotY, dotR, paint)
                    } else {
                        paint.color = Color.GRAY
                        val r =
                            if (i == count - 1) dotR - 2 else dotR
                        canvas.drawCircle(
                            10f + 20f * currentIndex + indicatorW + 20f * (i - currentIndex) + offset,
                            dotY,
                            r,
                            paint
                        )
                    }
                }
                paint.color = Color.BLACK
                rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
                canvas.drawRoundRect(rectF, 10f, 10f, paint)
                return
            } else if (currentIndex <= realNum - 3) {
                // Middle band: seven fixed slots, with the bar covering slot 4. The right-hand x
                // reduces to 70 + 20·i because currentIndex cancels, so slots 5 and 6 land at 170
                // and 190. Slots 0 and 6 are shrunk.
                val count = 7
                for (i in 0 until count) {
                    if (i == 4) continue
                    val offset = if (i < 4) dotOffset else dotOffset
                    if (i < 4) {
                        paint.color = Color.GRAY
                        val opacity = if (i == 0) dotR - 2 else dotR
                        canvas.drawCircle(
                            10f + 20f * i + offset,
                            dotY,
                            opacity,
                            paint
                        )
                    } else {
                        paint.color = Color.GRAY
                        val r = if (i == 6) dotR - 2 else dotR
                        canvas.drawCircle(
                            10f + 20f * currentIndex + indicatorW + 20f * (i - currentIndex) + offset,
                            dotY,
                            r,
                            paint
                        )
                    }
                }
                paint.color = Color.BLACK
                rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
                canvas.drawRoundRect(rectF, 10f, 10f, paint)
                return
            } else if (currentIndex == realNum - 2) {
                // Second-to-last index: the bar at 110 covers slot 5, slot 0 is dropped and slot 1
                // is the small edge dot. Slot 6 stays full size at 190.
                val count = 7
                for (i in 0 until count) {
                    if (i == 0 || i == 5) continue
                    val offset = if (i < 5) dotOffset else dotOffset
                    if (i < 5) {
                        paint.color = Color.GRAY
                        val r = if (i == 1) dotR - 2 else dotR
                        canvas.drawCircle(
                            10f + 20f * i + offset,
                            dotY,
                            r,
                            paint
                        )
                    } else {
                        paint.color = Color.GRAY
                        canvas.drawCircle(
                            10f + 20f * currentIndex + indicatorW + 20f * (i - currentIndex) + offset,
                            dotY,
                            dotR,
                            paint
                        )
                    }
                }
                paint.color = Color.BLACK
                rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
                canvas.drawRoundRect(rectF, 10f, 10f, paint)
                return
            } else {
                val count = 7
                for (i in 0 until count) {
                    // Last index: only slots 2–5 are drawn, at 50–110, with slot 2 small, and the
                    // bar sits at 130–190.
                    if (i < 2 || i == 6) continue
                    val offset = if (i < 6) dotOffset else dotOffset
                    paint.color = Color.GRAY
                    val r = if (i == 2) dotR - 2 else dotR
                    canvas.drawCircle(
                        10f + 20f * i + offset,
                        dotY,
                        r,
                        paint
                    )
                }
                paint.color = Color.BLACK
                rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
                canvas.drawRoundRect(rectF, 10f, 10f, paint)
                return
            }
        }

        // realNum == 8: 固定 6 个位置
        for (i in 0 until getRealNum()) {
            // Eight items use 6 slots. At index 5 slot 0 is hidden, and below index 3 slot 5 is
            // hidden. The dot beside a hidden or far edge is drawn at radius 3: slot 0 at index 4,
            // slot 1 at index 5, slot 4 below index 3, and slot 5 at index 3.
            if (currentIndex == 5 && i == 0) continue
            if (currentIndex < 3 && i >= getRealNum() - 1) continue
            if (i == currentIndex) continue

            if (i < currentIndex) {
                paint.color = Color.GRAY
                val r =
                    if ((currentIndex == 4 && i == 0) || (currentIndex == getRealNum() - 1 && i == 1)) dotR - 2 else dotR
                canvas.drawCircle(10f + 20f * i + dotOffset, dotY, r, paint)
            } else {
                paint.color = Color.GRAY
                val r =
                    if ((currentIndex < 3 && i == getRealNum() - 2) || (currentIndex == 3 && i == getRealNum() - 1)) dotR - 2 else dotR
                canvas.drawCircle(
                    10f + 20f * currentIndex + indicatorW + 20f * (i - currentIndex) + dotOffset,
                    dotY,
                    r,
                    paint
                )
            }
        }
        paint.color = Color.BLACK
        rectF.set(currentLeft, 0f, currentLeft + indicatorW, 10f)
        canvas.drawRoundRect(rectF, 10f, 10f, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators so their listeners no longer update fields or invalidate a detached
        // view.
        scrollAnimator?.cancel()
        dotScrollAnim?.cancel()
    }

    init {
        // Runs after the property initializers above, so paint already exists. FILL makes both
        // drawCircle and drawRoundRect solid.
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }
}
