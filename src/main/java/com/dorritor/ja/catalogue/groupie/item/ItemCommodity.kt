/*
 * Binds one product entry, held as a Gson LinkedTreeMap, into a grid row. The row shows name and
 * size text, a price or price range, a time-limited offer label, a sold-out mark, a rating, the
 * image, a label tag and color chips. The like button sends insert or remove requests through the
 * shared ScreenViewModel and reads the result from its LiveData, observed on the host fragment's
 * view lifecycle. GoodsCodeUtils holds the local liked state, which is read at bind time and again
 * at click time. Image, area and chip clicks all open the product detail screen with one Bundle;
 * users who are not logged in are sent to login instead.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CommodityListRecyclerFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemColorAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.databinding.BindableItem
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

/**
 * Each instance wraps one product map; lineupName is only forwarded to the analytics event, with
 * null sent as an empty string.
 */
class ItemCommodity(private val item: LinkedTreeMap<String, Any>, private val viewModelLike: ScreenViewModel, val fragment: Fragment, private var lineupName:String?=null) :
    BindableItem<CommodityListRecyclerFragmentBinding>() {
    override fun bind(viewBinding: CommodityListRecyclerFragmentBinding, position: Int) {
        AndroidKotlinCleanMVVMApp.instance()
        val name = item["name"]
        val code = item["code"]
        val product_code = item["productCode"]
        val sex = item["sex"]
        val minSize = item["minSize"]
        val maxSize = item["maxSize"]
        val priceColor = item["priceColor"]
        // Gson stores JSON numbers in a LinkedTreeMap as Double, so numeric fields are cast to
        // Double; this cast and the ones at 58 and 59 throw if the key is missing.
        val originPrice = item["originPrice"] as Double

        viewBinding.productName.text = "$name $code"
        var productStyleName = sex.toString()
        if ("$minSize".isNotEmpty() && "$maxSize".isNotEmpty()) {
            // For example, sex "Men" with sizes "S" and "XL" gives "Men, S-XL", while equal sizes
            // "M" and "M" give "Men, M".
            productStyleName += if (minSize == maxSize) ", $minSize" else ", $minSize-$maxSize"
        }
        viewBinding.productStyleName.text = productStyleName

        val minPrice = (item["minPrice"] as Double).toFloat()
        val maxPrice = (item["maxPrice"] as Double).toFloat()
        // One price is shown when both ends match, else a range; the float's string form, such as
        // "1990.0", is what addComma receives.
        if (minPrice == maxPrice) {
            viewBinding.productPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma("$minPrice")
        } else {
            viewBinding.productPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma("$minPrice") +
                "-" + AppUtils.priceUnit + CMSNavUtils.addComma("$maxPrice")
        }
        // The offer label is only considered when both bounds are present and not empty strings;
        // otherwise it is hidden at 95.
        if (item["timeLimitedBegin"]!=null && item["timeLimitedEnd"]!=null &&
            item["timeLimitedBegin"]!="" && item["timeLimitedEnd"]!="") {
            // The values are passed as text to eToLong so they can be compared as longs with
            // System.currentTimeMillis at 83.
            val timeLimitedBegin = NumberTransformUtils.eToLong(item["timeLimitedBegin"].toString())
            val timeLimitedEnd = NumberTransformUtils.eToLong(item["timeLimitedEnd"].toString())
            try {
                var formattedDate =""
                val currentTime = System.currentTimeMillis()
                // Hong Kong with the en_GB language uses an English "MMM dd" date, other Hong Kong
                // languages use "MM月dd日", and other regions use the TW formatter.
                if (AppUtils.isHK()) {
                    if(LanguageUtil.getLanguage() == "en_GB"){
                        formattedDate = DateUtil.formatDateForHK(timeLimitedEnd, "MMM dd", Locale.ENGLISH)
                    }else{
                        formattedDate = DateUtil.formatDateForHK(timeLimitedEnd, "MM月dd日", Locale.getDefault(Locale.Category.FORMAT))
                    }
                }else{
                    formattedDate = DateUtil.formatDateForTW(timeLimitedEnd)
                }
                // The text is set whether or not the offer is current; only visibility depends on
                // the time window.
                viewBinding.commodityTxDiscount.text = java.lang.String.format(if (AppUtils.isHK())viewBinding.root.context.getString(R.string.limited_offer_hk)else viewBinding.root.context.getString(R.string.limited_offer), formattedDate)
                // Both bounds are inclusive, so the label stays visible up to and including the
                // exact end millisecond.
                if (timeLimitedBegin<=currentTime && currentTime<=timeLimitedEnd) {
                    viewBinding.commodityTxDiscount.visibility = View.VISIBLE
                } else {
                    viewBinding.commodityTxDiscount.visibility = View.GONE
                }

            }catch (e :Exception){
                Timber.d(e)
                e.printStackTrace()
                viewBinding.commodityTxDiscount.visibility = View.GONE
            }
        } else {
            viewBinding.commodityTxDiscount.visibility = View.GONE
        }

        // The liked icon comes from local state, not the map; the String cast throws if
        // productCode is absent or not text.
        val changeLike = GoodsCodeUtils.changeLike(product_code as String)
        if (changeLike){
            viewBinding.commodityIconLike.setImageResource(R.drawable.ic_like)
            viewBinding.commodityIconLike.tag = "collect"
            viewBinding.commodityIconLike.isSelected = true
        } else {
            viewBinding.commodityIconLike.setImageResource(R.drawable.heart_collect_v2)
            viewBinding.commodityIconLike.tag = "unCollected"
            viewBinding.commodityIconLike.isSelected = false
        }
        // if stock is out, show "SOLD OUT"
        if (item["stock"] == "N") {
            viewBinding.selloutShow.visibility = View.VISIBLE
        } else {
            viewBinding.selloutShow.visibility = View.GONE
        }
        // relative image paths get the image base url
        var mainPic = item["mainPic"] as String?

        if (mainPic != null && !mainPic.startsWith("http")){
            mainPic = DefaultAppConfig.shared.imgBaseUrl + mainPic
        }
        val lp = viewBinding.commodityImg.layoutParams
        // The image takes half the screen-related width, matching a two-column layout.
        val screenRelatedWidth: Int = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 2
        lp.width = screenRelatedWidth
        // Height is a 3:4 portrait ratio using integer math: a width of 540 gives 540 / 3 = 180,
        // then 180 * 4 = 720.
        lp.height = lp.width / 3 * 4
        viewBinding.commodityImg.layoutParams = lp

        //display image
        viewBinding.commodityImg.loadStringUrlImageWithFinishBack(mainPic,
            {viewBinding.shimmerView.visibility = View.VISIBLE },
            {viewBinding.shimmerView.visibility = View.GONE }
        )

        // if priceColor is red,make the priceTextColor is red
        if ("red" == priceColor) {
            viewBinding.productPrice.setTextColor(Color.RED)
        } else {
            viewBinding.productPrice.setTextColor(Color.BLACK)
        }

        // Label Tag
        if (item["label"] != "") {
            val cornerName =
                CMSNavUtils.getCornerName(java.lang.String.valueOf(item["label"]))
            // Only the "time_doptimal" label shows the original price; Hong Kong formats it with
            // addComma, and elsewhere it is truncated to an int, so 2990.0 shows as 2990.
            if (java.lang.String.valueOf(item["label"]) == "time_doptimal") {
                viewBinding.commodityOriginPrice.text = viewBinding.root.context.getString(R.string.original_price) + " "
                viewBinding.originPrice.text = AppUtils.priceUnit + java.lang.String.valueOf(
                    if (AppUtils.isHK()) CMSNavUtils.addComma(java.lang.String.valueOf(originPrice)) else originPrice.toInt())
                viewBinding.commodityOriginPrice.visibility = View.VISIBLE
                viewBinding.originPrice.visibility = View.VISIBLE
            } else {
                viewBinding.commodityOriginPrice.visibility = View.GONE
                viewBinding.originPrice.visibility = View.GONE
            }
            // The tag is hidden when CMSNavUtils maps the label to an empty name, and its color
            // comes from the same label.
            if (cornerName.isEmpty()){
                viewBinding.commodityRecyclerViewTag.visibility = View.GONE
            } else {
                viewBinding.commodityRecyclerViewTag.visibility = View.VISIBLE
                viewBinding.commodityRecyclerViewTag.text = cornerName
                viewBinding.commodityRecyclerViewTag.setTextColor(
                    CMSNavUtils.transformTagColor(java.lang.String.valueOf(item["label"]))
                )
            }
        } else {
            viewBinding.commodityRecyclerViewTag.visibility = View.GONE
            viewBinding.commodityOriginPrice.visibility = View.GONE
            viewBinding.originPrice.visibility = View.GONE
        }

        //获取评分信息
        if (item["evaluationCount"] != null && item["evaluationCount"] !=0.0) {
            viewBinding.evaluation.visibility = View.VISIBLE

            //评论数量
            val evaluationCount = item["evaluationCount"] as Double

            // Counts above 999 are capped in the display, so 1500.0 shows "999+" and 42.0 shows
            // "42".
            viewBinding.commodityCount.text = if (evaluationCount.toInt() > 999) "999+" else evaluationCount.toInt().toString()

            //评论分数
            var score = "0"
            if (item["score"] != null) {
                val itemScore = item["score"].toString()
                // A zero score shows "0"; any other score is passed through roundingOffFloat(1)
                // and then formatted with one decimal digit, so 4.0 shows as "4.0".
                score = if (itemScore.toFloat() == 0f) "0" else {
                    val df = DecimalFormat("#.0")
                    df.format(itemScore.toFloat().roundingOffFloat(1)).toString()
                }
            }
            viewBinding.ratingNumber.text = score

            viewBinding.commodityCount.visibility = View.VISIBLE

            viewBinding.commodityCountLeft.visibility = View.VISIBLE

            viewBinding.commodityCountRight.visibility = View.VISIBLE

            viewBinding.ivRating.visibility = View.VISIBLE

            viewBinding.ratingNumber.visibility = View.VISIBLE

        } else {
            viewBinding.evaluation.visibility = View.GONE
        }

        // One Bundle is built per bind and shared by the image, area and color chip listeners, so
        // all three open the same detail screen.
        val bundle = Bundle()
        bundle.putString("productCode", item["productCode"] as String)
        bundle.putBoolean("commentListFlag", true)
        //跳转商品详情
        viewBinding.commodityImg.setOnClickListener {
            // Only when hosted in CommodityItemFragment is the click event logged and the popup
            // dismissed before navigating.
            if (fragment is CommodityItemFragment) {
                setGeneralEvent(code.toString())
                fragment.screenPopupWindowDismiss()
            }
            NavProductsDetailUtils.navDetails(bundle, fragment)

        }
        viewBinding.clickArea.setOnClickListener {
            if (fragment is CommodityItemFragment) {
                setGeneralEvent(code.toString())
                fragment.screenPopupWindowDismiss()
            }
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }

        //collect click event
        viewBinding.commodityIconLike.setOnClickListener {
            //是否已经登录
            val loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            // The login flag is read from stored preferences at click time; without a login the
            // popup is closed and navigation goes to the login screen.
            if (!loginState) {

                if (fragment is CommodityItemFragment) {
                    fragment.screenPopupWindowDismiss()
                }
                FragmentExt.findNavController(fragment)
                    ?.navigateWithoutCrash(R.id.loginFragment)
            } else {
               // Like state is read again at click time rather than taken from bind time, so after
               // a successful toggle the next click takes the other branch.
               val collect = GoodsCodeUtils.changeLike(item["productCode"].toString())
                if (!collect){
                    // The insert body has the shape {"productList":[{"productCode":code}]}, while
                    // the remove body at 267 is a plain list of codes.
                    val params: MutableMap<String, Any> = HashMap()
                    val realParams: MutableMap<String, String> = LinkedHashMap()
                    realParams["productCode"] = item["productCode"].toString()
                    val productList = ArrayList<Map<String, String>>()
                    productList.add(realParams)
                    params["productList"] = productList
                    // The LiveData may already hold a result from an earlier request; that value
                    // is captured first so the new observer can ignore it at 248.
                    val previousLike = viewModelLike.likeAbleLive.value
                    this.viewModelLike.doInsetLike(params)
                    // Every like observer added by any item on this view lifecycle is removed
                    // first; otherwise an earlier item's observer would also react and update its
                    // own row when this result arrives.
                    viewModelLike.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    LoadingDialog.show(fragment.activity)
                    viewModelLike.likeAbleLive.observe(fragment.viewLifecycleOwner) {
                            if (it === previousLike) return@observe
                            // Success switches the icon to liked and records the product locally,
                            // with maxPrice and "search_result" as the source; a failure shows a
                            // message mapped from msgCode, with a null code sent as "".
                            if (it.success == true) {
                                LoadingDialog.dismiss(fragment.activity)
                                viewBinding.commodityIconLike.setImageResource(R.drawable.ic_like)
                                viewBinding.commodityIconLike.tag = "collect"
                                viewBinding.commodityIconLike.isSelected = true
                                GoodsCodeUtils.addGoodsCode(product_code.toString(),viewBinding.commodityIconLike.context, name.toString(),"","",maxPrice,"search_result" )
                            } else {
                                LoadingDialog.dismiss(fragment.activity)
                                CommonToastUtils.show(MessageCodeUtils.transformContent((it.msgCode ?: "") as String))
                            }
                    }

                } else {
                    // Old remove observers are cleared here for the same reason. Because the
                    // LiveData is shared across items, a new observer also gets the latest value
                    // already held. That earlier result is captured before the request and skipped
                    // below.
                    this.viewModelLike.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    val params: MutableMap<String, Any> = HashMap()
                    val productList = ArrayList<Any?>()
                    productList.add(item["productCode"].toString())
                    params["productList"] = productList
                    val previousRemove = viewModelLike.removeAbleLive.value
                    this.viewModelLike.doRemoveLike(params)
                    LoadingDialog.show(fragment.activity)
                    viewModelLike.removeAbleLive
                        .observe(fragment.viewLifecycleOwner) {
                                if (it === previousRemove) return@observe
                                if (it.success == true) {
                                    LoadingDialog.dismiss(fragment.activity)
                                    // On success the local liked record is removed, so the next
                                    // bind or click sees the product as not liked.
                                    GoodsCodeUtils.removeGoodsCode(product_code)
                                    viewBinding.commodityIconLike.setImageResource(R.drawable.heart_collect_v2)
                                    viewBinding.commodityIconLike.tag = "unCollected"
                                    viewBinding.commodityIconLike.isSelected = false
                                    CommonToastUtils.show(viewBinding.root.context.getString(R.string.click_like_remove_collect))
                                } else {
                                    LoadingDialog.dismiss(fragment.activity)
                                    CommonToastUtils.show(viewBinding.root.context.getString(R.string.click_like_remove_collect_fail))
                                }
                        }
                }

            }
        }
        // A four-column grid matches the cap of four chips applied at 300.
        viewBinding.commodityRecyclerViewColor.layoutManager = GridLayoutManager(viewBinding.root.context, 4)
        if (item["chipPic"] != null){
            val data = item["chipPic"] as MutableList<String>
            // more
            if (AppUtils.isGu()) viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
            else viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
            // With 6 chips, subList(0,4) shows indices 0 to 3 and the more icon appears; 4 or
            // fewer are all shown and the icon is hidden.
            viewBinding.tvMoreColor.visibility = if(data.size > 4) View.VISIBLE else View.GONE
            val adapter =  CommodityListItemColorAdapter(if (data.size > 4) data.subList(0,4) else data){
                if (fragment is CommodityItemFragment) {
                    setGeneralEvent(code.toString())
                    fragment.screenPopupWindowDismiss()
                }
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
            viewBinding.commodityRecyclerViewColor.adapter = adapter
        } else {
            viewBinding.tvMoreColor.visibility = View.GONE
            // The adapter is cleared so a recycled row does not keep chips from its previous
            // product.
            viewBinding.commodityRecyclerViewColor.adapter = null
        }
    }

    /**
     * No event is sent when the fragment has no context, for example after it is detached; the
     * code goes into the goods code field, with "search_result" as the source.
     */
    private fun setGeneralEvent(goodsCode:String) {
        fragment.context?.let {
            FirebaseHelper(it).sendNewGeneralEvent(
                "click_product", goodsCode, "search_result", "", "", "0",lineupName?:"",lineupName?:"")
        }
    }

    override fun getLayout(): Int {
        return R.layout.commodity_list_recycler_fragment
    }

    /**
     * The item takes 3 spans whatever spanCount the grid passes in.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 3
    }

}
