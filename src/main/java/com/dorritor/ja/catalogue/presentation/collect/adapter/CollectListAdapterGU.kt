/*
 * Binds a list of saved (collected) products into rows, showing each one's name, price or price
 * range, tag, image and, when known, size and color. onBindViewHolder reads each entry's status,
 * its summaryInfo and its productDetailInfo. Clicking a row opens the product detail page through
 * NavProductsDetailUtils. A similar-products link, shown only for inactive products when
 * BigPromotionUtils allows it, opens a web page through the navigation controller. Clicking the
 * collect icon drops the product code from GoodsCodeUtils and reports the row's position and code
 * to removeItemListener, which a caller sets with setOnRemoveItemListener.
 */
package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils

/**
 * mDataList is read at bind time and again inside click listeners, so changes a caller makes to
 * the list affect later clicks and binds. collectFragment is the navigation source for the detail
 * page.
 */
class CollectListAdapterGU(
    private val mDataList: ArrayList<HttpCollectBinResponse.CollectResponse>,
    private val mContext: Context?,
    val collectFragment: CollectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default listener does nothing, so removing an item only updates GoodsCodeUtils until a
     * caller sets its own listener.
     */
    var removeItemListener: (position: Int, productCode: String) -> Unit = { _, _ -> }
    fun setOnRemoveItemListener(listener: (position: Int, productCode: String) -> Unit) {
        removeItemListener = listener
    }

    /**
     * Every row uses the same layout whatever the viewType, so there is a single holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CollectContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_goods_list_layout_gu,
                parent,
                false
            )
        )

    /**
     * productDetailInfo holds the entry's summaryInfo and summaryDetailInfo holds its
     * productDetailInfo. The price, name, tag and removal use the first; the image and size/color
     * prefer the second when it is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemview = holder as CollectContentViewHolder
        val productDetailInfo = mDataList[position].summaryInfo
        val summaryDetailInfo = mDataList[position].productDetailInfo

        // Only CHECK_SUCCESS and PRODUCT_IS_INACTIVE are handled. Views are recycled, so
        // stockOut, sorry, lookForSimilarProducts and the price visibility are reset first.
        itemview.stockOut.visibility = View.GONE
        itemview.lookForSimilarProducts.visibility = View.GONE
        itemview.sorry.visibility = View.GONE
        itemview.goodsPriceTv.visibility = View.VISIBLE
        // Any status other than these two leaves the row with the reset defaults: price visible
        // and no stock-out or apology text.
        if (mDataList[position].status == "CHECK_SUCCESS") {
            itemview.goodsPriceTv.setTextColor(
                CMSNavUtils.transformGoodsPriceColor(
                    productDetailInfo?.priceColor ?: ""
                )
            )

            // For example, min 1990 and max 1990 give priceUnit plus addComma("1990"). Min 990 and
            // max 1990 give both amounts joined by " - ", each with its own unit prefix.
            if (productDetailInfo?.maxPrice == productDetailInfo?.minPrice) {
                itemview.goodsPriceTv.text =
                    AppUtils.priceUnit + CMSNavUtils.addComma(productDetailInfo?.maxPrice.toString())
            } else {
                itemview.goodsPriceTv.text =
                    AppUtils.priceUnit + CMSNavUtils.addComma(productDetailInfo?.minPrice.toString()) + " - " + AppUtils.priceUnit + CMSNavUtils.addComma(
                        productDetailInfo?.maxPrice.toString()
                    )
            }
        } else if (mDataList[position].status == "PRODUCT_IS_INACTIVE") {
            itemview.stockOut.visibility = View.VISIBLE

            // The link only appears when the promotion check passes. Otherwise an inactive row
            // shows just the stock-out and apology texts.
            if (BigPromotionUtils.isShowSimilarProducts()) {
                itemview.lookForSimilarProducts.visibility = View.VISIBLE
                itemview.lookForSimilarProducts.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                itemview.lookForSimilarProducts.setOnClickListener {
                    val args = Bundle()
                    // Each non-empty field is appended with a trailing "&&". For example,
                    // productCode P1, code C1 and gDept G give the base URL plus
                    // "account/similarity/P1?code=C1&&gDept=G&&".
                    var url =
                        DefaultAppConfig.shared.accountToH5BaseUrl + "account/similarity/" + productDetailInfo?.productCode + "?"
                    if (!productDetailInfo?.code.isNullOrEmpty()) {
                        url = url + "code=" + productDetailInfo?.code + "&&"
                    }
                    if (!productDetailInfo?.intenCode.isNullOrEmpty()) {
                        url = url + "intenCode=" + productDetailInfo?.intenCode + "&&"
                    }

                    if (!productDetailInfo?.gDept.isNullOrEmpty()) {
                        url = url + "gDept=" + productDetailInfo?.gDept + "&&"
                    }
                    args.putString("url", url)
                    itemview.lookForSimilarProducts.findNavController().navigate(
                        R.id.action_collectFragment_to_webViewFragment, args
                    )
                }
            }
            itemview.sorry.visibility = View.VISIBLE
            itemview.goodsPriceTv.visibility = View.GONE
        }

        // The lambda captures the bind-time position. The adapter does not change mDataList here;
        // removing the row is left to the listener.
        itemview.goodsCollectIcon.setOnClickListener {
            val entity =
                mDataList[position].summaryInfo
            val productCode = entity?.productCode
            GoodsCodeUtils.removeGoodsCode(productCode ?: "")
            deleteItemByPosition(position)
        }
        itemview.goodsDescribeTv.text = productDetailInfo?.fullName
        // The price text is written again for every row, whatever the status. Inactive rows still
        // carry it, but the view was hidden above.
        if (productDetailInfo?.maxPrice == productDetailInfo?.minPrice) {
            itemview.goodsPriceTv.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(productDetailInfo?.maxPrice.toString())
        } else {
            itemview.goodsPriceTv.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(productDetailInfo?.minPrice.toString()) + " - " + AppUtils.priceUnit + CMSNavUtils.addComma(
                    productDetailInfo?.maxPrice.toString()
                )
        }

        // The tag is shown only when transformGoodsTag maps the label code to non-empty text. The
        // view is hidden otherwise, so recycled rows never keep an old tag.
        if (productDetailInfo?.labelCode != null &&
            CMSNavUtils.transformGoodsTag(productDetailInfo.labelCode.toString()).isNotEmpty()) {
            itemview.goodsTagTv.visibility = View.VISIBLE
            itemview.goodsTagTv.text =
                CMSNavUtils.transformGoodsTag(productDetailInfo?.labelCode ?: "")
            itemview.goodsTagTv.setTextColor(
                CMSNavUtils.transformTagColor(productDetailInfo?.labelCode ?: "")
            )
        } else {
            itemview.goodsTagTv.visibility = View.GONE
        }

        // The SKU image, built from product and color codes, is preferred. Size and color lines
        // are shown only in this branch.
        if (summaryDetailInfo != null) {
            val productImg =
                transformProductIdImage(summaryDetailInfo.productCode ?: "",
                    summaryDetailInfo.colorCode ?: ""
                )
            if (!TextUtils.isEmpty(productImg)) {
                Glide.with(mContext!!).load(productImg).into(itemview.goodsImg)
            }
            itemview.goodsSizeTv.visibility = View.VISIBLE
            itemview.goodsColorTv.visibility = View.VISIBLE
            itemview.goodsSizeTv.text =
                itemview.goodsSizeTv.context.getText(R.string.collect_size)
                    .toString() + " : " + summaryDetailInfo.sizeAlias
            itemview.goodsColorTv.text =
                itemview.goodsSizeTv.context.getText(R.string.collect_color)
                    .toString() + " : " + summaryDetailInfo.colorAlias

        } else if (productDetailInfo != null) {
            // When productCode is empty, neither the image nor the size/color visibility is
            // changed. The recycled row keeps whatever a previous bind left there.
            if (!productDetailInfo.productCode.isNullOrEmpty()) {
                val productCode = transformProductCodeImage(productDetailInfo.productCode ?: "")
                if (!TextUtils.isEmpty(productCode)) {
                    Glide.with(mContext!!).load(productCode).into(itemview.goodsImg)
                }
                itemview.goodsSizeTv.visibility = View.GONE
                itemview.goodsColorTv.visibility = View.GONE
            }
        }
        // The detail page gets the same product code that was used for the image. When neither
        // source has a code, an empty string is sent.
        holder.itemView.setOnClickListener {
            val args = Bundle()
            var productCode = ""
            if (summaryDetailInfo != null) {
                productCode = summaryDetailInfo.productCode ?: ""
            } else if (productDetailInfo != null) {
                if (!productDetailInfo.productCode.isNullOrEmpty()) {
                    productCode = productDetailInfo.productCode ?: ""
                }
            }
            args.putString("productCode", productCode)
            NavProductsDetailUtils.navDetails(args, collectFragment)
        }
    }
    /**
     * The code is read from summaryInfo at the given position, with an empty string when it is
     * missing.
     */
    private fun deleteItemByPosition(position: Int) {
        removeItemListener.invoke(position, mDataList[position].summaryInfo?.productCode?:"")
    }
    override fun getItemCount() = mDataList.size

    /**
     * Builds the main image URL from the product code alone. For example, P1 gives imgBaseUrl +
     * "/hmall/test/P1/main/first/1000/1.jpg".
     */
    private fun transformProductCodeImage(productCode: String): String {
        return "${DefaultAppConfig.shared.imgBaseUrl}/hmall/test/${productCode}/main/first/1000/1.jpg"
    }

    /**
     * Builds a per-color image URL. For example, product P1 with color 09 gives imgBaseUrl +
     * "/hmall/test/P1/sku/1000/09.jpg".
     */
    private fun transformProductIdImage(productCode: String, colorCode: String): String {
        return "${DefaultAppConfig.shared.imgBaseUrl}/hmall/test/${productCode}/sku/1000/${colorCode}.jpg"
    }

    /**
     * Looks up every child view once, when the holder is created, so binds reuse these references
     * instead of searching the view tree again.
     */
    class CollectContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsImg: ImageView = itemView.findViewById(R.id.goods_image)
        val goodsCollectIcon: ImageView = itemView.findViewById(R.id.goods_collect_icon)
        val goodsDescribeTv: TextView = itemView.findViewById(R.id.goods_describe_tv)
        val goodsSizeTv: TextView = itemView.findViewById(R.id.goods_size_tv)
        val goodsColorTv: TextView = itemView.findViewById(R.id.goods_color_tv)
        val goodsPriceTv: TextView = itemView.findViewById(R.id.goods_price_tv)
        val goodsTagTv: TextView = itemView.findViewById(R.id.goods_tag_tv)
        val stockOut: TextView = itemView.findViewById(R.id.stock_out)
        val lookForSimilarProducts: TextView = itemView.findViewById(R.id.look_for_similar_products)
        val sorry: TextView = itemView.findViewById(R.id.sorry)
    }
}
