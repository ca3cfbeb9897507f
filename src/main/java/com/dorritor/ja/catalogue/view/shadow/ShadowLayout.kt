/*
 * Before drawing its children, draws one rectangle per visible child with a transparent fill and a
 * blurred shadow layer, so only the shadow shows. Each setter stores a value and invalidates.
 * Nothing is drawn while shadowed is false or the radius is 0, and the radius starts at 0.
 */
package com.dorritor.ja.catalogue.view.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame that draws a soft shadow behind its children's bounds.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private var shadowColor = 0x33000000
    private var shadowDy = 0f
    private var shadowRadius = 0f
    private var shadowed = true

    init {
        setWillNotDraw(false)
        // A shadow layer on shapes other than text needs software rendering on older Android
        // versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    fun setShadowDy(dy: Float) {
        shadowDy = dy
        invalidate()
    }

    fun setShadowRadius(radius: Float) {
        shadowRadius = radius
        invalidate()
    }

    fun setShadowed(shadowed: Boolean) {
        this.shadowed = shadowed
        invalidate()
    }

    /**
     * Only redraws with the current values. It does not restore any defaults.
     */
    fun resetShadow() {
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (shadowed && shadowRadius > 0f) {
            // The offset is vertical only. A dy of 4 moves each shadow 4 px down.
            paint.setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == VISIBLE) {
                    canvas.drawRect(
                        child.left.toFloat(), child.top.toFloat(),
                        child.right.toFloat(), child.bottom.toFloat(), paint
                    )
                }
            }
        }
        // Children are drawn after the shadows, so they cover the rectangles.
        super.dispatchDraw(canvas)
    }
}
