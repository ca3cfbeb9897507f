/*
 * Binds a list of collected products into RecyclerView rows that show an image, name, code, tag,
 * price and, for inactive products, a sold-out state. onBindViewHolder takes the product code and
 * image URL from the detailed info when it has a code, and otherwise from the summary info. Click
 * handlers then navigate, through the owning fragment, to a product detail page or to a
 * similar-products web page. Removing a row never changes mDataList here: it drops the code
 * through GoodsCodeUtils and calls removeItemListener, so the owner must update the list and
 * notify the adapter.
 */
package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse.CollectResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse.CollectResponse.CollectSummaryInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

/**
 * mDataList is kept by reference, so getItemCount and every bind read the owner's live list. When
 * mContext is null, image loading is skipped and the strings read through it come out null.
 */
class CollectListAdapter(
    private val mDataList: ArrayList<CollectResponse>,
    private val mContext: Context?,
    val collectFragment: Fragment) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Defaults to a no-op. It receives the adapter position and the summary product code, or an
     * empty string when the summary or its code is missing.
     */
    var removeItemListener: (Int, String) -> Unit = { _, _ ->
    }
    /**
     * Runs on a whole-row click, before the detail navigation. The separate detail link does not
     * call it.
     */
    private var mClick: () -> Unit = {

    }

    fun setOnRemoveItemListener(e: (Int, String) -> Unit) {
        removeItemListener = e
    }

    fun setClick(click: () -> Unit) {
        mClick = click
    }


    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row reuses these
     * references.
     */
    class CollectContentViewHolder(itemView: View) : ViewHolder(itemView) {
        val goodsImg: ImageView = itemView.findViewById(R.id.goods_image)
        val goodsCollectIcon: ImageView = itemView.findViewById(R.id.goods_collect_icon)
        val goodsDescribeTv: TextView = itemView.findViewById(R.id.goods_describe_tv)
        val goodsSizeTv: TextView = itemView.findViewById(R.id.goods_size_tv)
        val goodsColorTv: TextView = itemView.findViewById(R.id.goods_color_tv)
        val goodsPriceTv: TextView = itemView.findViewById(R.id.goods_price_tv)
        val goodsCode: TextView = itemView.findViewById(R.id.goods_product_code_tv)
        val goodsTagTv: TextView = itemView.findViewById(R.id.goods_tag_tv)
        val goodsSellOut: TextView = itemView.findViewById(R.id.collect_product_sell_out)
        val toDetial: TextView = itemView.findViewById(R.id.collect_to_detail)
        val similarProducts: TextView = itemView.findViewById(R.id.similar_products)
        val noImage: RelativeLayout = itemView.findViewById(R.id.no_image)
    }


    /**
     * Every row uses the same layout whatever viewType is. Passing false lets RecyclerView attach
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_list_layout, parent, false)
        return CollectContentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val childHolder = holder as CollectContentViewHolder
        val summaryInfo = mDataList[position].summaryInfo
        val productDetailInfo = mDataList[position].productDetailInfo
        // Set on every bind because recycled rows keep their paint state.
        childHolder.goodsPriceTv.paint.isFakeBoldText = true
        // Both click lambdas below capture this var. The remove click reassigns it, so later
        // detail clicks on the same binding use the reassigned value.
        var collectGoodsCode = ""
        var imageUrl = ""

        // The recolouring happens only in this branch.
        if (AppUtils.isGu()) {
            childHolder.goodsCode.setTextColor(holder.itemView.context.getColor(R.color.color_collect))
            childHolder.goodsColorTv.setTextColor(holder.itemView.context.getColor(R.color.color_collect))
            childHolder.goodsSizeTv.setTextColor(holder.itemView.context.getColor(R.color.color_collect))
        }
        // A detail code takes priority. For code "ABC" and colour "09" the image is imgBaseUrl +
        // "/hmall/test/ABC/sku/1000/09.jpg". With no colour code, imageUrl stays empty.
        if (productDetailInfo != null && productDetailInfo.productCode != null && productDetailInfo.productCode!!.isNotEmpty()) {
            collectGoodsCode = if (productDetailInfo.productCode != null) productDetailInfo.productCode!! else ""
            productDetailInfo.colorCode?.let {
                imageUrl = transformProductIdImage(collectGoodsCode, it)
            }
            childHolder.goodsSizeTv.visibility = View.VISIBLE
            childHolder.goodsColorTv.visibility = View.VISIBLE
            // The size label string depends on the region check. Both labels read their text
            // through the size view's context.
            childHolder.goodsSizeTv.text = "${childHolder.goodsSizeTv.context.getText(if (AppUtils.isHK()) R.string.collect_size_hk else R.string.collect_size)} : ${productDetailInfo.sizeAlias}"
            childHolder.goodsColorTv.text = "${childHolder.goodsSizeTv.context.getText(R.string.collect_color)} : ${productDetailInfo.colorAlias}"
        } else {
            // This branch runs only when there is no usable detail code. It falls back to the
            // summary code and the main-image URL, and hides size and colour because no variant is
            // known.
            if (summaryInfo != null && summaryInfo.productCode != null && summaryInfo.productCode!!.isNotEmpty()) {
                collectGoodsCode = if (summaryInfo.productCode != null) {
                    summaryInfo.productCode!!
                } else {
                    ""
                }
                imageUrl = transformProductCodeImage(collectGoodsCode)
                childHolder.goodsSizeTv.visibility = View.GONE
                childHolder.goodsColorTv.visibility = View.GONE
            }
        }
        if (mContext != null) {
            // An empty imageUrl clears the image instead of loading one, and a null mContext skips
            // both.
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideApp.with(mContext).load(imageUrl).into(childHolder.goodsImg)
            } else {
                GlideApp.with(mContext).clear(childHolder.goodsImg)
            }
        }
        // Chooses the detail-link text by region. When mContext is null the text is set to null.
        childHolder.toDetial.text = mContext?.resources?.getString(if (AppUtils.isHK()) R.string.into_product_detail_hk else R.string.into_product_detail)
        // Only this exact status string switches the row to the sold-out layout. The price is
        // hidden and the placeholder shows only when there is no image URL. The similar-products
        // button depends on BigPromotionUtils.
        if (mDataList[position].status == "PRODUCT_IS_INACTIVE") {
            childHolder.goodsPriceTv.visibility = View.GONE
            childHolder.goodsSellOut.visibility = View.VISIBLE
            childHolder.goodsSellOut.text = mContext?.resources?.getString(if (AppUtils.isHK()) R.string.sellout_all else R.string.sellout_all_tw)
            childHolder.noImage.visibility = if (imageUrl.isEmpty()) View.VISIBLE else View.GONE
            if (BigPromotionUtils.isShowSimilarProducts()) {
                childHolder.similarProducts.visibility = View.VISIBLE
            } else {
                childHolder.similarProducts.visibility = View.GONE
            }
        } else {
            childHolder.noImage.visibility = View.GONE
            // INVISIBLE keeps the sold-out label's space in the layout, while the other hidden
            // views use GONE.
            childHolder.goodsSellOut.visibility = View.INVISIBLE
            childHolder.goodsPriceTv.visibility = View.VISIBLE
            childHolder.similarProducts.visibility = View.GONE
        }
        childHolder.goodsCollectIcon.setOnClickListener {
            // Re-read the code at the holder's current position before removing it
            val position = holder.bindingAdapterPosition
            // -1 is RecyclerView's NO_POSITION, returned when the holder is no longer bound to an
            // item.
            if (position != -1) {
                if (mDataList[position].productDetailInfo != null && mDataList[position].productDetailInfo!!.productCode != null && mDataList[position].productDetailInfo!!.productCode!!.isNotEmpty()) {
                    collectGoodsCode = if (mDataList[position].productDetailInfo!!.productCode != null) mDataList[position].productDetailInfo!!.productCode!! else ""
                } else if (mDataList[position].summaryInfo != null && mDataList[position].summaryInfo!!.productCode != null && mDataList[position].summaryInfo!!.productCode!!.isNotEmpty()) {
                    collectGoodsCode = if (mDataList[position].summaryInfo!!.productCode != null) mDataList[position].summaryInfo!!.productCode!! else ""
                }
                // The code is dropped from GoodsCodeUtils before the listener hears of the
                // removal.
                GoodsCodeUtils.removeGoodsCode(collectGoodsCode)
                deleteItemByPosition(position)
            }
        }
        // Name, code, tag and price are filled only from summary info.
        if (summaryInfo != null) {
            childHolder.goodsDescribeTv.text = summaryInfo.fullName
            childHolder.goodsCode.text = "${mContext?.getText(R.string.product_number)} : ${summaryInfo.code}"
            if (summaryInfo.labelCode == null) {
                childHolder.goodsTagTv.visibility = View.GONE
            } else {
                summaryInfo.labelCode?.let {
                    // An empty tag text hides the tag. The tag colour comes from the same
                    // labelCode.
                    if (CMSNavUtils.transformGoodsTag(it).isNotEmpty()) {
                        childHolder.goodsTagTv.visibility = View.VISIBLE
                        childHolder.goodsTagTv.text = CMSNavUtils.transformGoodsTag(it)
                        childHolder.goodsTagTv.setTextColor(CMSNavUtils.transformTagColor(it))
                    } else {
                        childHolder.goodsTagTv.visibility = View.GONE
                    }
                }
            }
            summaryInfo.priceColor?.let {
                childHolder.goodsPriceTv.setTextColor(CMSNavUtils.transformGoodsPriceColor(it))
            }
            // Equal min and max show one price. Otherwise, for min 1990 and max 2990, the text is
            // priceUnit + addComma("1990") + " - " + priceUnit + addComma("2990").
            childHolder.goodsPriceTv.text = if (summaryInfo.maxPrice == summaryInfo.minPrice) {
                AppUtils.priceUnit + CMSNavUtils.addComma("${summaryInfo.maxPrice}")
            } else {
                AppUtils.priceUnit + CMSNavUtils.addComma("${summaryInfo.minPrice}") + " - " + AppUtils.priceUnit + CMSNavUtils.addComma("${summaryInfo.maxPrice}")
            }
        }
        holder.itemView.setOnClickListener {
            mClick.invoke()
            collectIntoDetail(collectGoodsCode)
        }
        // The button is made visible only on inactive rows.
        childHolder.similarProducts.setOnClickListener {
            showSimilarProducts(summaryInfo!!, this)
        }
        childHolder.toDetial.setOnClickListener {
            collectIntoDetail(collectGoodsCode)
        }
    }

    /**
     * Builds accountToH5BaseUrl + "account/similarity/" + productCode + "?" and then adds each
     * non-empty code, intenCode and gDept as "name=value&&". With productCode "P1" and only code
     * "C2" set, the URL ends in "similarity/P1?code=C2&&". It is passed under "url" to the web
     * view destination.
     */
    private fun showSimilarProducts(info: CollectSummaryInfo, adapter: CollectListAdapter) {
        val bundle = Bundle()
        var url: String = DefaultAppConfig.shared.accountToH5BaseUrl + "account/similarity/" + info.productCode + "?"
        if (!info.code.isNullOrEmpty()) {
            url += "code=" + info.code.toString() + "&&"
        }
        if (!info.intenCode.isNullOrEmpty()) {
            url += "intenCode=" + info.intenCode.toString() + "&&"
        }
        if (!info.gDept.isNullOrEmpty()) {
            url += "gDept=" + info.gDept.toString() + "&&"
        }
        bundle.putString("url", url)
        // Navigation goes through the fragment passed in adapter, and nothing happens when no nav
        // controller is found.
        FragmentExt.findNavController(adapter.collectFragment)?.navigateWithoutCrash(R.id.action_collectFragment_to_webViewFragment, bundle)
    }

    /**
     * Sends the code under "productCode" together with commentListFlag true. The code is empty
     * when neither info object had one.
     */
    private fun collectIntoDetail(goodsCode: String) {
        val bundle = Bundle()
        bundle.putString("productCode", goodsCode)
        bundle.putBoolean("commentListFlag", true)
        bundle.let {
            NavProductsDetailUtils.navDetails(it, collectFragment)
        }
    }

    /**
     * The size check skips stale positions. Removal from the list itself is left to the listener.
     */
    private fun deleteItemByPosition(position: Int) {
        if (mDataList.size > position) {
            removeItemListener.invoke(position, mDataList[position].summaryInfo?.productCode ?: "")
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Main-image URL built only from the product code.
     */
    private fun transformProductCodeImage(product: String): String {
        return DefaultAppConfig.shared.imgBaseUrl + "/hmall/test/" + product + "/main/first/1000/1.jpg"
    }

    /**
     * Variant-image URL. The colour number selects the file name.
     */
    private fun transformProductIdImage(product: String, colorNo: String): String {
        return DefaultAppConfig.shared.imgBaseUrl + "/hmall/test/" + product + "/sku/" + "1000/" + colorNo + ".jpg"
    }

}
