/*
 * Builds a removable chip that shows one active filter. Which text it shows depends on name, type
 * and sizeValue, and this is decided once when the view is inflated in init. The reset entry gets
 * its own styling with no close icon. Stock keys and product-corner keys are turned into display
 * text, and in the remaining cases a fixed marker in name is replaced with a localized word. The
 * getters return the stored name, type and priceRange, so callers can tell which filter a chip
 * stands for.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils

/**
 * All constructor values must be final at construction time because initView runs from init and is
 * never repeated.
 */
class ScreenSelectedItemLayout(
    private var name: String,
    private val priceRange: PriceRange?,
    private val type: String,
    private val mContext: Context?,
    private val sizeValue: String = ""
) : LinearLayout(mContext) {

    private var mRootView: View? = null

    init {
        initView()
    }

    fun getPriceRange(): PriceRange? {
        return priceRange
    }

    /**
     * initView may rewrite name, so this returns the displayed text, not the value that was passed
     * in.
     */
    fun getName(): String {
        return name
    }

    fun getType(): String {
        return type
    }

    /**
     * The branches are checked in this order: reset label, then a non-empty sizeValue, then the
     * stock type SCREEN_ALL[0], then the product-corner type SCREEN_ALL[5], then everything else.
     * The first match wins.
     */
    private fun initView() {
        mRootView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_item_screen_selected, this)
        val textName = mRootView?.findViewById<TextView>(R.id.name)
        val root = mRootView?.findViewById<LinearLayout>(R.id.root)
        val close = mRootView?.findViewById<ImageView>(R.id.close)
        if (name == (mContext?.getString(R.string.evaluation_reset) ?: "")) {
            if (AppUtils.isHK()) {
                textName?.textSize = 15f
                textName?.setTextColor(Color.parseColor("#000000"))
                textName?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                textName?.paint?.isAntiAlias = true

            } else {
                textName?.textSize = 14f
                textName?.setTextColor(Color.parseColor("#005DB5"))
            }
            // The reset chip hides its close icon and sits on a white background.
            close?.visibility = View.GONE
            root?.setBackgroundColor(Color.parseColor("#ffffff"))
            textName?.text = name
        } else if (sizeValue.isNotEmpty()) {
            textName?.text = sizeValue
        } else if (type == SCREEN_ALL[0]) {
            // Each stock key picks the variant ending in _hk when AppUtils.isHK() is true. An
            // unknown key shows the same text as "warehouse".
            textName?.text = when (name) {
                "all" -> {
                    if (AppUtils.isHK()) {
                        context.getString(R.string.store_stock_all_hk)
                    } else {
                        context.getString(R.string.store_stock_all)
                    }
                }
                "warehouse" -> {
                    if (AppUtils.isHK()) {
                        context.getString(R.string.store_stock_hk)
                    } else {
                        context.getString(R.string.store_stock)
                    }
                }
                "store" -> {
                    if (AppUtils.isHK()) {
                        context.getString(R.string.store_stock_store_hk)
                    } else {
                        context.getString(R.string.store_stock_store)
                    }
                }
                else -> {
                    if (AppUtils.isHK()) {
                        context.getString(R.string.store_stock_hk)
                    } else {
                        context.getString(R.string.store_stock)
                    }

                }
            }
        } else if (type == SCREEN_ALL[5]) {
            // When product corners are available, name is matched against their keys. If no key
            // matches, the text stays as the inflated layout left it, and the marker replacement
            // is skipped.
            if (CMSNavUtils.getProductCorner()?.isNotEmpty() == true) {
                CMSNavUtils.getProductCorner()?.forEach {
                    if (it.key == name) {
                        textName?.text = it.value.name
                        // This return leaves initView as soon as a matching corner is found.
                        return
                    }
                }
            } else {
                // The marker is replaced with R.string.above. If mContext is null, the marker is
                // put back in unchanged.
                if (name.contains("無上限")) {
                    name =
                        name.replace("無上限", mContext?.getString(R.string.above) ?: "無上限")
                }
                textName?.text = name
            }
        } else {
            // Assigning to name means later calls to getName() see the replaced text.
            if (name.contains("無上限")) {
                name =
                    name.replace("無上限", mContext?.getString(R.string.above) ?: "無上限")
            }
            textName?.text = name
        }


    }


}
