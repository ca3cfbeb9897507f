/*
 * Binds product records, each a Gson-parsed map from string keys to values, into product cards in
 * a RecyclerView. The list passed to the constructor is shared with the caller, and setData
 * appends to it. onBindViewHolder reads the record at the bound position and fills the card: name,
 * size range, price range, a limited-time badge, the favourite heart, the sold-out overlay, a
 * sized image, the corner tag, the rating and up to four colour swatches. Taps on the image, the
 * card area or a swatch close the fragment's popup, log a click event and open the detail screen.
 * Heart taps check the stored login state, then add or remove the favourite through the view model
 * and update the icon when its LiveData reports back.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

/**
 * 商品列表适配器
 */

class CommodityListItemAdapter(
    private val list: MutableList<LinkedTreeMap<String, Any>>,
    private val viewModelLike: ScreenViewModel,
    val fragment: CommodityItemFragment,
) :
    RecyclerView.Adapter<CommodityListItemAdapter.MyViewHolder>() {

    /**
     * Looks up every child view once per inflated card, so binding only assigns values.
     * itemRecyclerViewContext is kept to build the layout manager for the swatch grid.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewStyleName: TextView = itemView.findViewById(R.id.product_style_name)
        val commodityImg: ImageView = itemView.findViewById(R.id.commodity_img)
        val shimmerView: ShimmerView = itemView.findViewById(R.id.shimmer_view)
        val likeImg: ImageView = itemView.findViewById(R.id.commodity_icon_like)
        val clickAreaLayout: ConstraintLayout = itemView.findViewById(R.id.click_area)
        val textViewName: TextView = itemView.findViewById(R.id.product_name)
        val textViewPrice: TextView = itemView.findViewById(R.id.product_price)
        val textViewTag: TextView = itemView.findViewById(R.id.commodity_recyclerView_tag)
        val textViewCount: TextView = itemView.findViewById(R.id.commodity_count)
        val textViewCountLeft: TextView = itemView.findViewById(R.id.commodity_count_left)
        val textViewCountRight: TextView = itemView.findViewById(R.id.commodity_count_right)
        val textViewOriginPrince: TextView = itemView.findViewById(R.id.commodity_origin_price)
        val originPrince: TextView = itemView.findViewById(R.id.origin_price)
        val selloutShow: SellOutView = itemView.findViewById(R.id.selloutShow)
        val discount: TextView = itemView.findViewById(R.id.commodity_tx_discount)
        val colorRecyclerView: RecyclerView = itemView.findViewById(R.id.commodity_recyclerView_color)
        val tvMoreColor: ImageView = itemView.findViewById(R.id.tv_more_color) // 更多色
        val ivRating: ImageView = itemView.findViewById(R.id.iv_rating) // 评分图标
        val ratingNumber: TextView = itemView.findViewById(R.id.rating_number) // 商品评分
        val evaluation: LinearLayout = itemView.findViewById(R.id.evaluation) // 评价
        val itemRecyclerViewContext = itemView.context
    }

    /**
     * Appends to the existing rows instead of replacing them, then redraws the whole list. Because
     * the list is the constructor's MutableList, the caller sees the same growth.
     */
    fun setData(data: List<LinkedTreeMap<String, Any>>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every row inflates the same layout, so viewType is never read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commodity_list_recycler_fragment, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Fields are read by key from the map at position, and a missing key gives null. The hard
     * casts below (originPrice, minPrice, maxPrice, productCode, mainPic) throw when a key is
     * absent or holds another type, so every record needs those keys.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        AndroidKotlinCleanMVVMApp.instance()
        val name = list[position]["name"]
        val code = list[position]["code"]
        val productCode = list[position]["productCode"]
        val sex = list[position]["sex"]
        val minSize = list[position]["minSize"]
        val maxSize = list[position]["maxSize"]
        val priceColor = list[position]["priceColor"]
        // Gson parses JSON numbers in a LinkedTreeMap as Double, which is why numeric fields are
        // cast to Double.
        val originPrice = list[position]["originPrice"] as Double

        // One Bundle is built per bind and shared by all three navigation click listeners below.
        val bundle = Bundle()

        holder.textViewName.text = "$name $code"

        // String templates turn null into the text "null", so the emptiness check only skips empty
        // strings. Example: sex "Men", minSize "S", maxSize "XL" gives "Men, S-XL". Equal sizes
        // "M" and "M" give "Men, M".
        var sexString = "$sex"
        if ("$minSize".isNotEmpty() && "$maxSize".isNotEmpty()) {
            sexString += if (minSize == maxSize) {
                ", $minSize"
            } else {
                ", $minSize-$maxSize"
            }
        }
        holder.textViewStyleName.text = sexString

        // A Double becomes a Float before toString, so 99.0 is passed to addComma as "99.0". Equal
        // bounds show one price. Otherwise both are joined, each with its own currency unit.
        val minPrice = (list[position]["minPrice"] as Double).toFloat()
        val maxPrice = (list[position]["maxPrice"] as Double).toFloat()
        holder.textViewPrice.text = if (minPrice == maxPrice) {
            AppUtils.priceUnit + CMSNavUtils.addComma(minPrice.toString())
        } else {
            AppUtils.priceUnit + CMSNavUtils.addComma(minPrice.toString()) +
                "-" + AppUtils.priceUnit + CMSNavUtils.addComma(maxPrice.toString())
        }

        when {
            // 时间限定
            list[position]["timeLimitedBegin"] != null && list[position]["timeLimitedEnd"] != null && list[position]["timeLimitedBegin"] != "" && list[position]["timeLimitedEnd"] != "" -> {
                // Both bounds are turned to text and converted to epoch milliseconds by
                // NumberTransformUtils.eToLong, to be compared against System.currentTimeMillis.
                val timeLimitedBegin =
                    NumberTransformUtils.eToLong("${list[position]["timeLimitedBegin"]}")
                val timeLimitedEnd =
                    NumberTransformUtils.eToLong("${list[position]["timeLimitedEnd"]}")
                try {
                    val currentTime =
                        System.currentTimeMillis()
                    // Picks the end-date format. HK with language en_GB uses "MMM dd" in English.
                    // Any other HK language uses the month-day pattern in the default FORMAT
                    // locale. All other regions go through DateUtil.formatDateForTW.
                    val time = if (AppUtils.isHK()) {
                        if (LanguageUtil.getLanguage() == "en_GB") {
                            DateUtil.formatDateForHK(
                                timeLimitedEnd,
                                "MMM dd",
                                Locale.ENGLISH
                            )
                        } else {
                            DateUtil.formatDateForHK(
                                timeLimitedEnd,
                                "MM月dd日",
                                Locale.getDefault(Locale.Category.FORMAT)
                            )
                        }
                    } else {
                        DateUtil.formatDateForTW(timeLimitedEnd)
                    }
                    // The badge text is filled in even when the badge then gets hidden. It is
                    // visible only while begin <= now <= end, with both bounds inclusive.
                    holder.discount.text =
                        java.lang.String.format(holder.itemView.context.getString(if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer), time)
                    if (currentTime <= timeLimitedEnd && timeLimitedBegin <= currentTime) {
                        holder.discount.visibility = View.VISIBLE
                    } else {
                        holder.discount.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    e.printStackTrace()
                    holder.discount.visibility = View.GONE
                }
            }
            else -> {
                // Also covers a missing or empty begin or end value.
                holder.discount.visibility = View.GONE
            }
        }


        // The favourite state comes from the local GoodsCodeUtils lookup by productCode. The
        // drawable, tag and isSelected are set together on every bind, because holders are reused
        // between products.
        if (GoodsCodeUtils.changeLike(productCode as String)) {
            holder.likeImg.setImageResource(R.drawable.ic_like)//加红
            holder.likeImg.tag = "collect"
            holder.likeImg.isSelected = true
        } else {
            holder.likeImg.setImageResource(R.drawable.heart_collect_v2)
            holder.likeImg.tag = "unCollected"
            holder.likeImg.isSelected = false
        }

        // Only the exact value "N" shows the sold-out overlay. Any other value, including a
        // missing key, hides it.
        if (list[position]["stock"] != "N") {
            holder.selloutShow.visibility = View.GONE
        } else {
            holder.selloutShow.visibility = View.VISIBLE
        }
        // Relative image paths get imgBaseUrl prepended. Values starting with "http" (which
        // includes https) are used as they are.
        var mainPic = list[position]["mainPic"] as String
        val baseUrl = DefaultAppConfig.shared.imgBaseUrl
        if (!mainPic.startsWith("http")) {
            mainPic = baseUrl + mainPic
        }

        val param = holder.commodityImg.layoutParams

        val screenWidth =
            ScreenUtil.getRealScreenRelatedWidth(fragment.requireContext()).toFloat()

        // The image is half the screen width, with a 3:4 width-to-height ratio. The division by 3
        // is integer division and comes first, so a width of 540 gives 180*4=720, and 541 also
        // gives 720.
        param.apply {
            width = screenWidth.div(2).toInt()
            height = width.div(3).times(4)
        }
        holder.commodityImg.layoutParams = param

        // The first callback shows the shimmer placeholder and the second hides it, so the
        // placeholder covers the image while it loads.
        holder.commodityImg.loadStringUrlImageWithFinishBack(mainPic,
            {
                holder.shimmerView.visibility = View.VISIBLE
            },
            {
                holder.shimmerView.visibility = View.GONE
            }
        )

        // Only the exact value "red" gives a red price. Anything else, including null, resets it
        // to black, so a recycled card never keeps an old colour.
        if (priceColor == "red") {
            holder.textViewPrice.setTextColor(Color.RED)
        } else {
            holder.textViewPrice.setTextColor(Color.BLACK)
        }

        // A missing label is not equal to "", so it also enters this branch and is passed on as
        // the text "null".
        if (list[position]["label"] != "") {
            val cornerName = CMSNavUtils.getCornerName("${list[position]["label"]}")
            // Only the "time_doptimal" label shows the original price. HK passes the Double text
            // through addComma, and other regions truncate it to an integer, so 1990.0 shows as
            // 1990.
            if ("${list[position]["label"]}" == "time_doptimal") {
                holder.textViewOriginPrince.text =
                    holder.itemView.context.getString(R.string.original_price) + " "
                holder.originPrince.text = AppUtils.priceUnit + if (AppUtils.isHK())
                    CMSNavUtils.addComma(originPrice.toString())
                else
                    originPrice.toInt().toString()
                holder.textViewOriginPrince.visibility = View.VISIBLE
                holder.originPrince.visibility = View.VISIBLE
            } else {
                holder.textViewOriginPrince.visibility = View.GONE
                holder.originPrince.visibility = View.GONE
            }
            // The tag is shown only when getCornerName returns non-empty text. Its colour is
            // derived from the same label.
            holder.textViewTag.visibility =
                (if (cornerName.isNotEmpty()) View.VISIBLE else View.GONE)
            holder.textViewTag.text =
                cornerName
            holder.textViewTag.setTextColor(
                CMSNavUtils.transformTagColor("${list[position]["label"]}")
            )
        } else {
            holder.textViewTag.visibility = View.GONE
            holder.textViewOriginPrince.visibility = View.GONE
            holder.originPrince.visibility = View.GONE
        }

        // 评价
        if (list[position]["evaluationCount"] == null || list[position]["evaluationCount"] == 0.0) {
            holder.evaluation.visibility = View.GONE
        } else {
            holder.evaluation.visibility = View.VISIBLE

            val evaluationCount = (list[position]["evaluationCount"] as Double).toInt()
            // Counts above 999 are capped in the display, so 1500 shows as "999+".
            holder.textViewCount.text = if (evaluationCount > 999) {
                "999+"
            } else {
                evaluationCount.toString()
            }

            // A missing score gives "0", and a score of exactly zero also gives "0". Other scores
            // are rounded by roundingOffFloat(1), then formatted with "#.0", so 4.0 shows as
            // "4.0". Score text that is not numeric makes toFloat throw.
            val ratingStr = list[position]?.get("score")?.toString()?.let { ratingtt ->
                if (ratingtt.toFloat() == 0f) {
                    "0"
                } else {
                    val formatter = DecimalFormat("#.0")
                    formatter.format(
                        ratingtt.toFloat().roundingOffFloat(
                            1
                        )
                    )
                }
            } ?: "0"

            holder.ivRating.visibility = View.VISIBLE // 评分星级
            holder.ratingNumber.visibility = View.VISIBLE // 评分
            holder.textViewCount.visibility = View.VISIBLE // 评分人数
            holder.textViewCountLeft.visibility = View.VISIBLE // 评分人数左括号
            holder.textViewCountRight.visibility = View.VISIBLE // 评分人数右括号
            holder.ratingNumber.text = ratingStr
        }

        // The detail screen receives the product code, with commentListFlag set to true.
        bundle.putString("productCode", list[position]["productCode"] as String)
        bundle.putBoolean("commentListFlag", true)

        // Tapping the image closes the fragment's popup, logs the click and opens the detail
        // screen with the shared bundle.
        holder.commodityImg.setOnClickListener {
            fragment.screenPopupWindowDismiss()
            setGeneralEvent("$code")
            NavProductsDetailUtils.navDetails(
                bundle,
                fragment
            )
        }

        holder.clickAreaLayout.setOnClickListener {
            setGeneralEvent("$code")
            fragment.screenPopupWindowDismiss()
            NavProductsDetailUtils.navDetails(
                bundle,
                fragment
            )
        }

        // The login state is read from the stored "loginState" preference, which defaults to
        // false. A user who is not logged in gets the popup closed and is sent to the login
        // destination instead.
        holder.likeImg.setOnClickListener {
            if (DefaultAppConfig.shared.getLoginStateSp(
                    "loginState",
                    false
                )
            ) { //已登录

                // Whether to add or remove is decided at tap time from GoodsCodeUtils, not from
                // the tag set at bind time.
                if (GoodsCodeUtils.changeLike("${list[position]["productCode"]}")) {//已收藏，则移除
                    // Observers already attached for the fragment's view lifecycle are cleared
                    // first, so only this tap's observer reacts to the next removal result.
                    viewModelLike.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    val map = HashMap<String, Any>()
                    val productList = ArrayList<String>()
                    productList.add("${list[position]["productCode"]}")
                    map["productList"] = productList
                    // The removal request sends productList as a list of plain product-code
                    // strings.
                    viewModelLike.doRemoveLike(map)
                    LoadingDialog.show(fragment.activity)
                    viewModelLike.removeAbleLive.observe(fragment.viewLifecycleOwner) {
                        // On success, the local favourite store, icon, tag and selection state are
                        // all updated together, and a confirmation toast is shown. On failure,
                        // only a failure toast is shown and the icon is left unchanged.
                        if (it.success == true) {
                            LoadingDialog.dismiss(fragment.activity)
                            GoodsCodeUtils.removeGoodsCode(productCode as String)
                            holder.likeImg.setImageResource(R.drawable.heart_collect_v2)
                            holder.likeImg.tag = "unCollected"
                            holder.likeImg.isSelected = false
                            CommonToastUtils.show(holder.itemView.context.getString(R.string.click_like_remove_collect)
                            )
                        } else {
                            LoadingDialog.dismiss(fragment.context)
                            CommonToastUtils.show(holder.itemView.context.getString(R.string.click_like_remove_collect_fail)
                            )
                        }
                    }
                } else { //未收藏，则添加
                    val map = HashMap<String, Any>()

                    // The add request sends productList as a list of maps, each holding one
                    // productCode, unlike the plain strings used for removal.
                    val productItem =
                        linkedMapOf<String, String>("productCode" to "${list[position]["productCode"]}")
                    val productList =
                        arrayListOf<Any>(productItem)

                    map["productList"] = productList
                    viewModelLike.doInsetLike(map)
                    viewModelLike.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    LoadingDialog.show(fragment.activity)
                    // On success, the icon turns red and the product is stored locally with its
                    // name, maxPrice and the "search_result" source, with no toast. On failure,
                    // the server msgCode is turned into a message, and an empty string is used
                    // when msgCode is null.
                    viewModelLike.likeAbleLive.observe(fragment.viewLifecycleOwner) {
                        if (it.success == true) {
                            LoadingDialog.dismiss(fragment.activity)
                            holder.likeImg.setImageResource(R.drawable.ic_like)//加红
                            holder.likeImg.tag = "collect"
                            holder.likeImg.isSelected = true
                            GoodsCodeUtils.addGoodsCode(
                                productCode as String,
                                holder.likeImg.context,
                                "$name",
                                "",
                                "",
                                maxPrice,
                                "search_result"
                            )
                        } else {
                            LoadingDialog.dismiss(fragment.activity)
                            CommonToastUtils.show(MessageCodeUtils.transformContent((it.msgCode ?: "") as String))
                        }
                    }
                }

            } else {
                fragment.screenPopupWindowDismiss()
                FragmentExt.findNavController(fragment)
                    ?.navigateWithoutCrash(R.id.loginFragment)
            }
        }

        // The swatch grid has four columns.
        holder.colorRecyclerView.layoutManager =
            GridLayoutManager(holder.itemRecyclerViewContext, 4)
        if (list[position]["chipPic"] != null) {
            if (AppUtils.isGu()) {
                holder.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
            } else {
                holder.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
            }
            // At most four swatches are shown, and the add icon appears only when there are more.
            // With six pictures the first four are shown and the icon is visible. With four, all
            // four are shown and the icon is hidden.
            val pictureList = list[position]["chipPic"] as List<String>
            holder.tvMoreColor.visibility =
                if (pictureList.size > 4) View.VISIBLE else View.GONE
            val recyclerList = if (pictureList.size > 4) {
                pictureList.subList(0, 4)
            } else {
                pictureList
            }

            // Tapping a swatch logs the click, closes the popup and opens the same detail bundle
            // as a tap on the card.
            val colorAdapter =
                CommodityListItemColorAdapter(recyclerList) {
                    if (fragment is CommodityItemFragment) {
                        setGeneralEvent("$code")
                        fragment.screenPopupWindowDismiss()
                    }
                    NavProductsDetailUtils.navDetails(
                        bundle,
                        fragment
                    )
                }
            holder.colorRecyclerView.adapter = colorAdapter
        } else {
            holder.tvMoreColor.visibility = View.GONE
            // Clearing the adapter stops a reused holder from showing the previous product's
            // swatches.
            holder.colorRecyclerView.adapter = null
        }
    }

    /**
     * Sends a "click_product" event with the product code, source "search_result" and quantity
     * "1". Nothing is sent when the fragment has no context.
     */
    private fun setGeneralEvent(productId: String) {
        fragment.context?.let {
            FirebaseHelper(it).sendNewGeneralEvent(
                "click_product",
                productId,
                "search_result",
                quantity = "1",
                itemCategory = "",
                itemVariant = ""
            )
        }
    }
}
