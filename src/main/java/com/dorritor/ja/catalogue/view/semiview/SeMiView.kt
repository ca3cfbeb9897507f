/*
 * Product-detail selector view that shows a title, a line-wrapping list of selectable values and
 * an optional size image. setData builds a new ProductSemiAdapter over the values and hooks its
 * select and deselect callbacks. Those callbacks update currentSemi and the title, then pass the
 * event on to the two listener fields. setData must run before setSelect, because
 * productSemiAdapter stays null until then.
 */
package com.dorritor.ja.catalogue.view.semiview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager

class SeMiView : LinearLayout {

    /**
     * Default is a no-op. The adapter callbacks read this field when they fire, so a listener set
     * after setData still receives clicks.
     */
    var rvItemClickListener: ((Int, Boolean)->Unit) = { position: Int, isClick: Boolean->}
    fun setOnItemClickListener(e: (Int, Boolean)->Unit) {
        rvItemClickListener = e
    }

    /**
     * Also receives this view, so a caller holding several selectors can tell which one was
     * cleared.
     */
    var itemRvRemoveSelectListener: ((Int, SeMiView, Boolean)->Unit) = {position :Int,view : SeMiView, isClick: Boolean ->}
    fun setOnItemRemoveSelectListener(e: (Int, SeMiView, Boolean)->Unit){
        itemRvRemoveSelectListener = e
    }

    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }
    private var seMiTitle : TextView? = null
    private var seMiRv : RecyclerView? = null
    private var sizeImg : View? = null
    var semiAttrCode : String? = null
    var semiName : String? = null
    var currentSemi : String?= null
    var productSemiAdapter : ProductSemiAdapter?= null

    /**
     * Inflates with this view as root, so the layout's children are attached directly to this
     * LinearLayout.
     */
    private fun init(context: Context, attrs: AttributeSet? = null) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.product_detail_semi_layout, this)
        seMiTitle = inflate.findViewById(R.id.details_select_semi)
        seMiRv = inflate.findViewById(R.id.details_select_semi_rec)
        sizeImg = inflate.findViewById(R.id.details_select_size_img)
    }

    fun showOrHideSizeImg(show: Boolean) {
        sizeImg?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnSizeImgClickListener(e: () -> Unit) {
        sizeImg?.setOnClickListener { e() }
    }

    /**
     * Before setData the adapter is null, so only the title changes.
     */
    fun setSelect(lastSelectSemi: ProductInfo.Resp.Front.FrontSemiValue?, index: Int){
        seMiTitle?.text = "$semiName：${lastSelectSemi?.semiValue}"
        productSemiAdapter?.setSelectFlag(index)
    }

    /**
     * On null the method returns and keeps any earlier binding. Otherwise each call replaces the
     * adapter and layout manager.
     */
    fun setData(front: ProductInfo.Resp.Front?, first :Boolean) {
        if (front == null) {
            return
        }
        seMiTitle?.text = "${front.semiName}："
        semiAttrCode = front.semiAttrCode
        semiName = front.semiName
        // semiValues must be a non-null ArrayList here, or the cast throws.
        productSemiAdapter = ProductSemiAdapter(front.semiValues as ArrayList<ProductInfo.Resp.Front.FrontSemiValue>)
        seMiRv?.layoutManager = AutoLineFeedLayoutManager()
        seMiRv?.adapter = productSemiAdapter
        productSemiAdapter?.setOnItemClickListener { position: Int, isSelectFlag: Boolean ->
            currentSemi = front.semiValues?.get(position)?.semiValue
            seMiTitle?.text = "$semiName：$currentSemi"
            rvItemClickListener(position, isSelectFlag)
        }
        productSemiAdapter?.setOnItemRemoveSelectListener { position: Int, isSelectFlag: Boolean ->
            currentSemi = ""
            seMiTitle?.text = "$semiName："
            itemRvRemoveSelectListener(position, this@SeMiView, isSelectFlag)
        }
    }
    /**
     * Same binding as the other overload, but it takes the list, name and code directly.
     */
    fun setData(front: ArrayList<ProductInfo.Resp.Front.FrontSemiValue>?, semiName:String?, semiAttrCode :String?, first :Boolean) {
        if (front == null) {
            return
        }
        seMiTitle?.text = "$semiName："
        this.semiAttrCode = semiAttrCode
        this.semiName = semiName
        productSemiAdapter = ProductSemiAdapter(front)
        seMiRv?.layoutManager = AutoLineFeedLayoutManager()
        seMiRv?.adapter = productSemiAdapter
        productSemiAdapter?.setOnItemClickListener { position: Int, isSelectFlag: Boolean ->
            currentSemi = front[position]?.semiValue
            // semiName here is the parameter captured by the lambda, not the field.
            seMiTitle?.text = "$semiName：$currentSemi"
            rvItemClickListener(position, isSelectFlag)
        }
        productSemiAdapter?.setOnItemRemoveSelectListener { position: Int, isSelectFlag: Boolean ->
            currentSemi = ""
            seMiTitle?.text = "$semiName："
            itemRvRemoveSelectListener(position, this@SeMiView, isSelectFlag)
        }
    }
}
