/*
 * A settings row that shows whether an account is bound. Its constructor inflates the layout into
 * the row, loads the icon from XML attributes with Glide, and passes clicks on the underlined
 * submit text to a registered listener. Callers switch the row with onBinding, which shows the
 * name, the bound label and a full-colour icon, or with onUnBinding, which hides the name, shows
 * the unbound label and greys the icon. Call setOnBindBtnClickListener before the submit text can
 * be clicked, because the click handler reads that lateinit field.
 */
package com.dorritor.ja.catalogue.view.accountBindingItemView

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp

class AccountBindingItemView : RelativeLayout {
    /**
     * Set only through setOnBindBtnClickListener, and read in the submit text's click handler.
     */
    private lateinit var onBindBtnClickListener: OnBindBtnClickListener
    interface OnBindBtnClickListener {
        fun onBindBtnClickListener()
    }

    constructor(context: Context) : super(context)
    /**
     * Only this constructor calls init, so the child views that onBinding and onUnBinding use are
     * set up only when the view is created with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    fun setOnBindBtnClickListener(onBindBtnClickListener: OnBindBtnClickListener) {
        this.onBindBtnClickListener = onBindBtnClickListener
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Passing this as the parent attaches the inflated layout straight to the row, so the
        // lookups below search inside the row.
        val rootView = LayoutInflater.from(context).inflate(R.layout.account_binding_item_layout, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountBindingItemView)
        // Reads the drawable before recycle is called, then hands it to Glide to load into the
        // icon.
        val resourceId = typedArray.getDrawable(1)
        accountBindingItemImage = rootView.findViewById(R.id.account_binding_item_image) as ImageView
        accountIsBindingItemTv = rootView.findViewById(R.id.account_is_binding_item_tv)
        accountBindingItemSubmit = rootView.findViewById(R.id.account_binding_item_submit)
        accountBindingItemTv = rootView.findViewById(R.id.account_binding_item_tv)
        accountBindingItemSubmit.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        GlideApp.with(context).load(resourceId).into(accountBindingItemImage)
        accountBindingItemSubmit.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                onBindBtnClickListener.onBindBtnClickListener()
            }

        })
        // The typed array is not used after this point.
        typedArray.recycle()
    }

    private lateinit var accountIsBindingItemTv: TextView
    private lateinit var accountBindingItemSubmit: TextView
    private lateinit var accountBindingItemImage: ImageView
    private lateinit var accountBindingItemTv: TextView

    /**
     * Marks the row as bound: shows the given name beside the label and removes any grey filter
     * from the icon.
     */
    fun onBinding(name: String) {
        accountIsBindingItemTv.setText(R.string.bound)
        accountIsBindingItemTv.textSize = 11f
        accountIsBindingItemTv.setTextColor(accountIsBindingItemTv.context.resources.getColor(R.color.account_binding_line))
        accountBindingItemTv.visibility = View.VISIBLE
        accountBindingItemSubmit.setText(R.string.unbind)
        accountBindingItemTv.text = name
        changeImageViewColor(accountBindingItemImage, false)
    }

    /**
     * Clears the bound state: hides the name text and greys the icon.
     */
    fun onUnBinding() {
        accountIsBindingItemTv.setText(R.string.unbound)
        accountIsBindingItemTv.textSize = 11f
        accountIsBindingItemTv.setTextColor(accountIsBindingItemTv.context.resources.getColor(R.color.black))
        accountBindingItemTv.visibility = View.GONE
        accountBindingItemSubmit.setText(R.string.bind_now)
        changeImageViewColor(accountBindingItemImage, true)
    }

    /**
     * 设置图片为灰色
     */
    private fun changeImageViewColor(imgView: ImageView, isGray: Boolean) {
        // A matrix with saturation 0 turns every pixel into its grey value.
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val greyColorFilter = ColorMatrixColorFilter(cm)
        if (isGray) {
            imgView.colorFilter = greyColorFilter
        } else {
            // Null removes the filter, so the icon shows its own colours again.
            imgView.colorFilter = null
        }
    }
}
