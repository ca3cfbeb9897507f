/*
 * Builds the menu row in code, with no layout file. The init block adds a label, a red count badge
 * aligned to the end, and a light grey line along the bottom, all sized from dp using the screen
 * density. The label text starts from android:text and can be changed through text. setNum fills
 * the badge and hides it for counts of zero or less, while showOrHideNum toggles it directly.
 */
package com.dorritor.ja.catalogue.view.accountItemView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R

/**
 * One row of the account menu: a label, an optional unread-count badge and a bottom line
 * (R.id.bottom_line). The label comes from android:text or [text].
 */
class AccountItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val label = TextView(context)
    private val num = TextView(context)

    var text: String
        get() = label.text.toString()
        set(value) {
            label.text = value
        }

    init {
        // Pixels per dp. For example, at density 2 the row is 96px high and the margins are 32px.
        val dp = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Index 0 reads android.R.attr.text, the only entry in the array above.
        label.text = a.getText(0)
        a.recycle()
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        label.setTextColor(Color.BLACK)
        label.gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * dp).toInt()
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, (48 * dp).toInt()).apply {
            leftMargin = pad
        })
        num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        num.setTextColor(Color.WHITE)
        num.gravity = Gravity.CENTER
        num.setBackgroundColor(Color.RED)
        // The badge starts hidden until setNum or showOrHideNum shows it.
        num.visibility = View.GONE
        addView(num, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * dp).toInt()).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            rightMargin = pad
        })
        val line = View(context)
        line.id = R.id.bottom_line
        line.setBackgroundColor(Color.LTGRAY)
        // The line height is at least 1px; at density 0.75, dp.toInt() is 0, so 1 is used instead.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, maxOf(1, dp.toInt())).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })
    }

    /**
     * The text is set even when the count hides the badge, so a later showOrHideNum(true) shows
     * that last value, for example "0".
     */
    fun setNum(count: Int) {
        num.text = count.toString()
        showOrHideNum(count > 0)
    }

    fun showOrHideNum(show: Boolean) {
        num.visibility = if (show) View.VISIBLE else View.GONE
    }
}
