/*
 * A RelativeLayout that inflates view_cart_with_num into itself and shows or hides the count text
 * in that layout. The XML constructor reads a boolean styled attribute before inflating, so the
 * count starts visible only when that attribute is true. After that, setCartNumText decides
 * visibility by whether the string is empty and keeps isShowTextIndicator in step. A separate
 * path, initView with setCartNum, builds an image and a badge TextView in code and adds them as
 * children. dip2px converts their dp margins and padding to pixels.
 */
package com.dorritor.ja.catalogue.view.cartview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R

class CartWithNumTextView : RelativeLayout {
    private var tvCartNum: TextView? = null

    private var isShowTextIndicator: Boolean = false
    /**
     * This is assigned in initCartView, which both constructors reach before returning.
     */
    private lateinit var cartNumText: TextView

    /**
     * This constructor skips the styled attributes and inflates the layout with the indicator
     * hidden, so cartNumText is set before setCartNumText can be called.
     */
    constructor(context: Context) : super(context) {
        initCartView(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CartWithNumTextView)
        // Reads the first entry of the styleable array by index, and defaults to false when the
        // attribute is absent.
        isShowTextIndicator =
            array.getBoolean(0, false)
        // The array is recycled right after the one read, before the layout is inflated.
        array.recycle()
        initCartView(context)
    }

    private fun initCartView(context: Context) {
        // Passing this as the root attaches the inflated views and returns this, so findViewById
        // searches the children just added.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.view_cart_with_num,
            this
        )
        cartNumText = rootView.findViewById(R.id.cart_view_shopping_car_num)
        // isShowTextIndicator must already be read from the attributes here; otherwise the count
        // would always start hidden.
        if (!isShowTextIndicator) {
            cartNumText.visibility = View.GONE
        }
    }

    fun setCartNumText(num: String) {
        // Only an empty string hides the count; a string of spaces still shows it.
        if (num.isEmpty()) {
            cartNumText.visibility = View.GONE
            isShowTextIndicator = false
        } else {
            cartNumText.visibility = View.VISIBLE
            isShowTextIndicator = true
            cartNumText.text = num
        }
    }

    private fun initView(context: Context) {
        val ivCartImage = ImageView(context)
        ivCartImage.setImageResource(R.drawable.ic_shoppingcar)

        val layoutParamsImage = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParamsImage.topMargin = dip2px(context, 5f)

        ivCartImage.layoutParams = layoutParamsImage

        addView(ivCartImage)
    }

    private fun setCartNum(cartNum: String) {
        // The badge is created and added once; later calls only change its text and visibility.
        if (tvCartNum == null) {
            tvCartNum = TextView(context)
            tvCartNum!!.setTextColor(Color.WHITE)
            tvCartNum!!.textSize = 10f
            tvCartNum!!.setBackgroundResource(R.drawable.shopping_car_num_bg)
            tvCartNum!!.setPadding(
                dip2px(context, 5f),
                dip2px(context, 1f),
                dip2px(context, 5f),
                dip2px(context, 1f)
            )

            val layoutParamsTextView = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // A 12 dp left margin places the badge from the layout's left edge.
            layoutParamsTextView.leftMargin = dip2px(context, 12f)

            tvCartNum!!.layoutParams = layoutParamsTextView

            addView(tvCartNum)
        }

        if (cartNum.isNotEmpty()) {
            tvCartNum!!.visibility = View.VISIBLE
            tvCartNum!!.text = cartNum
        } else {
            tvCartNum!!.visibility = View.GONE
        }
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = getDensity(context)
        // The inverse of dip2px: it divides by density and rounds the same way.
        return (pxValue / scale + 0.5).toInt()
    }

    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = getDensity(context)
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; at density
        // 2.75, 5 dp gives 13.75 + 0.5 = 14.25, so 14 px.
        return (dipValue * scale + 0.5).toInt()
    }

    fun getDensity(context: Context): Float {
        val dm = context.resources.displayMetrics
        return dm.density
    }
}
