/*
 * Custom tab view that inflates tab_item_layout and shows a title with an underline. A click on
 * the inner layout reports the stored title to the listener. changeStatus switches the look
 * between states. Selected means black text, a white background and an underline as wide as the
 * measured title. Unselected hides the underline. When inflated from XML, the title and initial
 * state come from TabItem attributes; otherwise from setTitle and changeStatus calls.
 */
package com.dorritor.ja.catalogue.presentation.classify.mytab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorritor.ja.catalogue.R

class Tabitem : RelativeLayout {


    /**
     * Used both for underline width and for the click callback; stays empty for a tab built in
     * code until setTitle is called.
     */
    private var mTitle: String = ""
    /**
     * Only holds the initial selected state read from XML.
     */
    private var flag: Boolean? = null
    private var tabItemLayout: ConstraintLayout? = null
    private var tabItemText: TextView? = null
    private var tabItemLine: View? = null


    private var onItemSelectListener: OnItemSelectListener? = null

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener?) {
        this.onItemSelectListener = onItemSelectListener
    }

    interface OnItemSelectListener {
        fun onItemSelect(text: String)
    }

    constructor(context: Context?) : super(context) {
        // Throws if context is null.
        init(context!!, null)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, this)
        tabItemLayout = view.findViewById(R.id.tab_item_layout)
        tabItemText = view.findViewById(R.id.tab_item_text)
        tabItemLine = view.findViewById(R.id.tab_item_line)
        tabItemLayout?.setOnClickListener {
            // The listener is read at click time, so it may be set after construction.
            onItemSelectListener?.onItemSelect(mTitle)
        }

        // Only the XML constructor passes attrs, so a tab created in code starts with no title and
        // no state applied.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TabItem)
            // If the attribute is absent, getString returns null and toString makes the title the
            // text "null".
            mTitle = ta.getString(4).toString()
            flag = ta.getBoolean(3, false)
            tabItemText?.setText(mTitle)
            changeStatus(flag!!)
            ta.recycle() //回收内存
        }
    }

    fun changeStatus(flag: Boolean) {
        changeStatus(flag, false)
    }

    fun changeStatus(flag: Boolean, isForHotSpots: Boolean) {
        if (flag) {
            // Width is mTitle measured with the text's paint, e.g. 120.4 px becomes a 120 px by 10
            // px line, 15 px below the text and centred on it through the start and end
            // constraints.
            val length = tabItemText!!.paint.measureText(mTitle)
            tabItemText!!.setTextColor(Color.BLACK)
            tabItemLayout!!.setBackgroundColor(Color.WHITE)
            val layoutParams = ConstraintLayout.LayoutParams(length.toInt(), 10)
            layoutParams.topToBottom = tabItemText!!.id
            layoutParams.topMargin = 15
            layoutParams.startToStart = tabItemText!!.id
            layoutParams.endToEnd = tabItemText!!.id
            tabItemLine!!.setVisibility(View.VISIBLE)
            tabItemLine!!.setLayoutParams(layoutParams)
        } else {
            if (isForHotSpots) {
                tabItemLayout!!.setBackgroundColor(Color.WHITE)
            } else {
                tabItemLayout!!.setBackgroundResource(R.drawable.tab_item_line)
            }
            tabItemText!!.setTextColor(Color.parseColor("#1c1c1c"))
            // INVISIBLE keeps the line's space, so the text does not shift between states.
            tabItemLine!!.setVisibility(View.INVISIBLE)
        }
        invalidate()
    }

    /**
     * Does not resize the underline; call changeStatus(true) afterwards if the tab is selected.
     */
    fun setTitle(title: String) {
        mTitle = title
        tabItemText?.setText(title)
    }


    /**
     * Reads the displayed TextView text, not mTitle.
     */
    fun getTitle(): String {
        return tabItemText?.text.toString()
    }
}
