/*
 * Binds a list of product records, each a Gson-parsed string-keyed map, into portrait grid cards
 * in a RecyclerView. For each card, onBindViewHolder fills in the name, size range, price range,
 * limited-time notice, sale tag, rating, colour chips and image. It also wires the card to the
 * product detail screen and to a like toggle. The like toggle goes through the shared
 * ScreenViewModel: it starts an insert or remove request, then observes the matching LiveData on
 * the fragment's view lifecycle. Only after the server reports success does it update
 * GoodsCodeUtils' local record and the heart icon.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.utils.DataUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.view.SellOutView

import java.text.SimpleDateFormat

import kotlin.ranges.LongRange

/**
 * Each entry in list is read by key on every bind, so a missing key or a value of an unexpected
 * type fails inside onBindViewHolder. Because Gson parses untyped JSON numbers as Double, the
 * numeric fields are cast to Double. The fragment is used both as the navigation host and as the
 * lifecycle owner for the like observers.
 */
class CommodityListItemPortraitAdapter(
        val list: List<LinkedTreeMap<String,Any>>,
        val viewModelLike: ScreenViewModel,
        val fragment: CommodityListFragment
) :
        RecyclerView.Adapter<CommodityListItemPortraitAdapter.MyViewHolder>() {

    /**
     * A new holder is inflated only when the RecyclerView has no recycled one. Everything that
     * depends on the product is set in onBindViewHolder, so a reused card shows only that bind's
     * data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v1 = LayoutInflater.from(parent.context).inflate(R.layout.commodity_list_recycler_portrait_fragment, parent, false)
        v1.setOnClickListener() {
        }
        return MyViewHolder(v1)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every view whose visibility or colour depends on the data is set in both branches, because
     * holders are recycled and would otherwise keep the previous product's state.
     */
    override fun onBindViewHolder(holder: CommodityListItemPortraitAdapter.MyViewHolder, position: Int) {
        AndroidKotlinCleanMVVMApp.instance()

        //用TextView顯示商品名字 搜尋列表畫面
        val name = list[position]["name"]
        val code = list[position]["code"]
        val productCode = list[position]["productCode"]
        val sex = list[position]["sex"]
        val minSize = list[position]["minSize"]
        val maxSize = list[position]["maxSize"]
        val priceColor = list[position]["priceColor"]
        // This cast runs on every bind, not only for tagged items, so originPrice must be present
        // as a number in every record.
        val originPrice = list[position]["originPrice"] as Double
        holder.textViewName.text = name.toString() + code
        holder.textViewStyleName.text = "" + sex.toString()

        // toString() of a missing value is "null", not "", so only empty strings hide the size
        // text. For example, "22" and "26" give "22-26".
        if (minSize.toString() != "" && maxSize.toString() != "") {
            holder.textViewProductSize.visibility = View.VISIBLE
            holder.textViewProductSize.text = "${minSize.toString()}-${maxSize.toString()}"
        } else {
            holder.textViewProductSize.visibility = View.GONE
        }

        // This runs after the range text is set, so equal bounds such as "24" and "24" show just
        // "24" instead of "24-24".
        if (minSize == maxSize) {
            holder.textViewProductSize.text = minSize.toString()
        }

        val minPrice = list[position]["minPrice"] as Double
        val maxPrice = list[position]["maxPrice"] as Double

        // toInt() truncates toward zero, so 599.9 shows as 599. For example, min 590.0 and max
        // 890.0 show "NT$590-NT$890", and equal bounds show a single price.
        if (minPrice == maxPrice) {
            holder.textViewPrice.text = "${"NT$" }${(minPrice).toInt()}"
        } else {
            holder.textViewPrice.text = "${"NT$"}${(minPrice).toInt()}${"-NT$"}${(maxPrice).toInt()}"
        }

        //日期
        if (list[position]["timeLimitedBegin"] != null && list[position]["timeLimitedEnd"] != null){

            val time1 = list[position]["timeLimitedBegin"]
            val time2 = list[position]["timeLimitedEnd"]

            // The current time, the begin time and the end time are each formatted into the same
            // day-level pattern and passed through DataUtil.getStringToDate. The range check below
            // then compares those results rather than the raw timestamps.
            val currentTime = System.currentTimeMillis().toDouble()
            val sm = SimpleDateFormat("MM/dd")
            val endTime = sm.format(time2)
            val formatter = SimpleDateFormat("yyyy:MM月dd日")
            val date = formatter!!.format(currentTime)
            val currentStartTime = DataUtil.getStringToDate(date)
            val beginDate = formatter!!.format(time1)
            val beginStartTime = DataUtil.getStringToDate(beginDate)
            val fetchDate = formatter!!.format(time2)
            val endEndTime = DataUtil.getStringToDate(fetchDate)
            // The text is set even when the notice ends up hidden, so only the visibility decides
            // whether the user sees it.
            holder.discount.text = "${"截至 " }${endTime}${" 限定價格"}"
            // LongRange includes both ends, so the notice shows on both the first and the last
            // day. A null begin or end value falls back to 0.
            if (currentStartTime != null && currentStartTime in LongRange(beginStartTime ?: 0, endEndTime ?: 0)) {
                holder.discount.visibility = View.VISIBLE
            } else {
                holder.discount.visibility = View.GONE
            }

        }
        else{
            holder.discount.visibility = View.GONE
        }
        //商品是否有被喜愛
        if (GoodsCodeUtils.changeLike(productCode as String)) {
            holder.likeImg.setImageResource(R.drawable.ic_like)
            holder.likeImg.tag = "collect"
            holder.likeImg.isSelected = true
        } else {
            holder.likeImg.setImageResource(R.drawable.ic_collect_default)
            holder.likeImg.tag = "unCollected"
            holder.likeImg.isSelected = false
        }

        //商品是否已售完
        if(list[position]["stock"] == "N"){
            holder.selloutShow.visibility = View.VISIBLE
        }else{
            holder.selloutShow.visibility = View.GONE
        }
        //try_glide
        var image_url = Constant.IMAGE_BASE_URL + list[position]["mainPic"]
        GlideApp.with(holder.itemView.context)
            .load(image_url)
            .into(holder.commodityImg)
        //商品價格顏色
        if(priceColor == "red"){
            holder.textViewPrice.setTextColor(Color.RED)
        }else{
            holder.textViewPrice.setTextColor(Color.BLACK)
        }
        //commodityTage
        if(list[position]["label"] != ""){
           // The raw label code is mapped through CMSNavUtils. A null or empty result hides both
           // the tag and the original price.
           val returnTag = CMSNavUtils.transformGoodsTag(list[position]["label"].toString())
            if(returnTag.isNullOrEmpty()){
                holder.textViewTag.visibility = View.GONE
                holder.textViewOriginPrince.visibility = View.GONE
            }else{
                var returnTag = CMSNavUtils.transformGoodsTag(list[position]["label"].toString())
                //限時限定特價
                if(returnTag == "期間限定特價"){
                    holder.textViewOriginPrince.text = "${"原價NT"}${originPrice.toInt()}"
                    holder.textViewOriginPrince.visibility = View.VISIBLE
                }else{
                    holder.textViewOriginPrince.visibility = View.GONE
                }
                holder.textViewTag.text = returnTag
                holder.textViewTag.setTextColor(CMSNavUtils.transformTagColor(list[position]["label"].toString()))
                holder.textViewTag.visibility = View.VISIBLE
            }



        }else{
            holder.textViewTag.visibility = View.GONE
            holder.textViewOriginPrince.visibility = View.GONE
        }

        //評論星等數字
        if (list[position]["evaluationCount"] != null && list[position]["evaluationCount"] != 0.0) {
            val evaluationCount = list[position]["evaluationCount"]as Double
            holder.textViewCount.text = "${evaluationCount.toInt()}"
            //評論星星
            val score = list[position]["score"]?.toString() ?: ""
            val starCount= NumberTransformUtils.numberTransform(score)
            holder.ratingBarView.rating= starCount
            holder.evaluation.visibility = View.VISIBLE
            holder.textViewCount.visibility = View.VISIBLE
            holder.textViewCountLeft.visibility = View.VISIBLE
            holder.textViewCountRight.visibility = View.VISIBLE
            holder.ratingBarView.visibility = View.VISIBLE
        } else {
            holder.evaluation.visibility = View.GONE
        }
        //顏色選項圖
        val chipPic =  list[position]["chipPic"] as List<String>
        val mAdapter =  CommodityListItemColorAdapter(chipPic)
        holder.colorRecyclerView.layoutManager =  GridLayoutManager(holder.itemRecyclerViewContext, 8)
        holder.colorRecyclerView.adapter = mAdapter

        //傳入商品商號
        val bundle = Bundle()
        bundle.putString("productCode", list[position]["productCode"] as String)
        bundle.putBoolean("commentListFlag", true)

        //click 前往商品詳情頁
        holder.commodityImg.setOnClickListener {
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }

        //click區域
        holder.clickAreaLayout.setOnClickListener{
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        holder.likeImg.setOnClickListener{
            // The like state is read again from GoodsCodeUtils when the user taps, not from the
            // icon's tag, so the call chosen follows the local record.
            if (!GoodsCodeUtils.changeLike(productCode as String)) {
                // 新增
                val headerMap = HashMap<String, String>()
                val bodyMap = HashMap<String, String>()

                bodyMap["productCode"] = list[position]["productCode"].toString()
                // The insert request sends productList as a list holding one map with the
                // productCode.
                viewModelLike.doInsetLike(mapOf("productList" to listOf(bodyMap)))
                // Clearing earlier observers before adding a new one means only the most recent
                // tap's holder and product react to the next result on this LiveData.
                viewModelLike.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                viewModelLike.likeAbleLive.observe(fragment.viewLifecycleOwner, Observer {
                    if (it.success == true) {
                        holder.likeImg.setImageResource(R.drawable.ic_like)
                        holder.likeImg.tag = "collect"
                        holder.likeImg.isSelected = true
                        val goodsName = name?.toString() ?: ""
                        val goodsCode = productCode
                        val goodsSpecification = ""
                        val goodsSpecificationCode = ""
                        // The item is saved locally only after the server reports success.
                        GoodsCodeUtils.addGoodsCode(
                                goodsCode,
                                holder.itemView.context,
                                goodsName,
                                goodsSpecification,
                                goodsSpecificationCode,
                                minPrice.toFloat(),
                                "search_result"


                        )
                        CommonToastUtils.show(com.dorritor.ja.catalogue.R.string.click_like_to_collect)
                    } else {
                        // When the insert fails, the server's message is shown as is. The icon and
                        // the local record stay unchanged.
                        CommonToastUtils.show(it.msg.toString())
                    }
                })
            } else {
                // Unlike the insert, the remove request sends productList as a plain list of
                // product code strings.
                viewModelLike.doRemoveLike(mapOf("productList" to listOf(list[position]["productCode"].toString())))
                viewModelLike.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                viewModelLike.removeAbleLive.observe(fragment.viewLifecycleOwner, Observer {
                    if (it.success == true) {
                        // The local record is cleared only after the server confirms the removal,
                        // which keeps it in step with the icon.
                        GoodsCodeUtils.removeGoodsCode(productCode)
                        holder.likeImg.setImageResource(R.drawable.ic_collect_default)
                        holder.likeImg.tag = "unCollected"
                        holder.likeImg.isSelected =false
                        CommonToastUtils.show(R.string.click_like_remove_collect)
                    } else {
                        CommonToastUtils.show(R.string.click_like_remove_collect_fail)
                    }
                })
            }
        }

    }

    /**
     * All child views are looked up once when the holder is created, so binding does not repeat
     * the findViewById calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is the item view's context, which serves as the context for the inner colour grid's
         * GridLayoutManager.
         */
        val itemRecyclerViewContext = itemView.context
        //set's up widgets
        val textViewStyleName = itemView.findViewById<TextView>(R.id.product_style_name)
        val textViewProductSize = itemView.findViewById<TextView>(R.id.commodity_list_product_size)
        val textViewName = itemView.findViewById<TextView>(R.id.product_name)
        val textViewPrice = itemView.findViewById<TextView>(R.id.product_price)
        val textViewTag = itemView.findViewById<TextView>(R.id.commodity_recyclerView_tag)
        val textViewCount = itemView.findViewById<TextView>(R.id.commodity_count)
        val textViewCountLeft = itemView.findViewById<TextView>(R.id.commodity_count_left)
        val textViewCountRight = itemView.findViewById<TextView>(R.id.commodity_count_right)
        val textViewOriginPrince = itemView.findViewById<TextView>(R.id.commodity_origin_price)
        val selloutShow = itemView.findViewById<SellOutView>(R.id.selloutShow)
        val colorRecyclerView = itemView.findViewById<RecyclerView>(R.id.commodity_recyclerView_color)
        val discount =  itemView.findViewById<TextView>(R.id.commodity_tx_discount)
        val ratingBarView = itemView.findViewById<RatingBar>(R.id.rating_bar)
        val commodityImg =  itemView.findViewById<ImageView>(R.id.commodity_img)
        val likeImg =  itemView.findViewById<ImageView>(R.id.commodity_icon_like)
        val clickAreaLayout = itemView.findViewById<ConstraintLayout>(R.id.click_area)
        //評論星星linearLayout
        val evaluation = itemView.findViewById<LinearLayout>(R.id.evaluation)
    }

}
