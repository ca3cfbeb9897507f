/*
 * Draws five stars side by side in one row. Each star is built as a ten-point outline of
 * alternating outer and inner points, then turned into a path. The grey outline path is drawn for
 * every star. A clipped copy in the fill colour is then drawn over it, as wide as that star's
 * share of rating.
 */
package com.dorritor.ja.catalogue.view.ratingstar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five stars; the first [rating] of them are filled (a fraction fills part of a star).
 */
class RatingStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val starCount = 5
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF5, 0xA6, 0x23) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    var rating: Float = 0f
        set(value) {
            // Values outside 0..5 are clamped, so -1 shows all stars empty and 7 shows them all
            // full.
            field = value.coerceIn(0f, starCount.toFloat())
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wants 16dp per star, so at density 2 the view asks for 160 by 32px.
        val size = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(size * starCount, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each star cell is square and sized to fit both the height and a fifth of the width.
        val size = minOf(height.toFloat(), width.toFloat() / starCount)
        for (i in 0 until starCount) {
            val path = starPath(star(size * i + size / 2, size / 2, size / 2))
            canvas.drawPath(path, emptyPaint)
            // For example, a rating of 3.4 fills stars 0 to 2 fully and star 3 to 0.4 of its cell
            // width, from the left.
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(size * i, 0f, size * i + size * fill, size)
                canvas.drawPath(path, fillPaint)
                canvas.restore()
            }
        }
    }

    /** The ten outline vertices of a star, chained through [VertexF.next]. */
    private fun star(cx: Float, cy: Float, radius: Float): VertexF {
        val first = VertexF()
        var last = first
        for (k in 0 until 10) {
            // Even points lie on the outer radius and odd points on an inner radius of 0.4 times
            // the outer one.
            val r = if (k % 2 == 0) radius else radius * 0.4f
            // Starting at -90 degrees puts the first point straight up; 36-degree steps go once
            // around in ten points.
            val angle = Math.toRadians(-90.0 + 36.0 * k)
            // Every point after the first is linked from the previous one, so the chain runs in
            // drawing order.
            val v = if (k == 0) first else VertexF().also { last.next = it }
            v.x = cx + (r * cos(angle)).toFloat()
            v.y = cy + (r * sin(angle)).toFloat()
            last = v
        }
        return first
    }

    private fun starPath(first: VertexF): Path {
        val path = Path()
        path.moveTo(first.x, first.y)
        var v = first.next
        // Follows next until null, so the path gets every point in the chain.
        while (v != null) {
            path.lineTo(v.x, v.y)
            v = v.next
        }
        // Closing the path joins the last inner point back to the top point.
        path.close()
        return path
    }
}
