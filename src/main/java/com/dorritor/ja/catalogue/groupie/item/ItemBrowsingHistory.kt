/*
 * Binds one product card in a Groupie list of browsed products. The card is sized to two fifths of
 * the screen width and filled from the product prop: name, sex and size range, price range, a
 * limited-offer badge, a sold-out marker, the original price, a corner tag, the rating and up to
 * four color swatches. Taps on the image or the click area open product details. The heart icon
 * toggles a like through the view model's LiveData, shows a loading dialog until the observer
 * fires, and updates the local like state in GoodsCodeUtils on success. After binding, the item
 * passes its layout to itemHeightListener and, in horizontal mode, grows the parent RecyclerView
 * to fit.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BrowsingListRecyclerFragmentBinding
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * prop supplies every value shown on the card. fragment is used for navigation, as the lifecycle
 * owner for LiveData observers and as the host activity for the loading dialog.
 */
class ItemBrowsingHistory(
    private var prop: NewCertonaProductListResponse.PropItem?,
    var fragment: Fragment, val displayMode: String?, val viewModel: BrowsingHistoryViewModel?
    ,private val isHorizontal: Boolean = false
) : BindableItem<BrowsingListRecyclerFragmentBinding>() {
    /**
     * Swatch adapters are cached by adapter position as a string. A position's adapter and its
     * swatch list are built only on the first bind at that position, and later binds there reuse
     * the same adapter.
     */
    private val colorAdapters: HashMap<String, GroupieAdapter> = HashMap()
    private val sdf = SimpleDateFormat("yyyy:MM月dd日")
    /**
     * Starts as a no-op. bind calls it after layout through a post, so callers receive the card
     * after it has been measured.
     */
    var itemHeightListener: ((View) -> Unit) = {}
    fun setOnItemHeightListener(e: ((View) -> Unit)) {
        itemHeightListener = e
    }

    override fun bind(viewBinding: BrowsingListRecyclerFragmentBinding, position: Int) {
        var width = 0
        val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Integer division happens before the multiply. For example, 1080 px gives 1080 / 5 = 216,
        // then 216 * 2 = 432 px. The image width below reuses this value.
        width = viewBinding.root.context.resources.displayMetrics.widthPixels / 5 * 2
        params.width = width
        viewBinding.browsingLayout.layoutParams = params
        val minSize = prop?.minSize
        val maxSize = prop?.maxSize
        viewBinding.productName.text = prop?.fullName.toString()
        var styleName = prop?.sex.toString()
        // On a null size, toString() gives the text "null", which is not empty, so only sizes
        // whose text is empty are left out. For example, sex "Men" with sizes S and XL becomes
        // "Men, S-XL".
        if (minSize.toString().isNotEmpty() && maxSize.toString().isNotEmpty()) {
            styleName += ", $minSize-$maxSize"
        }
        viewBinding.productStyleName.text = styleName
        viewBinding.productPrice.visibility = View.VISIBLE
        val priceMinPrice = prop?.minPrice
        val priceMaxPrice = prop?.maxPrice
        // When the minimum and maximum are equal, one price is shown. Otherwise both are shown,
        // each with the price unit and passed through addComma, joined by "-".
        if (priceMinPrice == priceMaxPrice) {
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma(priceMinPrice.toString())}"
        } else {
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${
                    CMSNavUtils.addComma(priceMinPrice.toString())
                }" + "-" + "${AppUtils.priceUnit}" + "${
                    CMSNavUtils.addComma(priceMaxPrice.toString())
                }"
        }

        //限时补贴
        if (prop?.timeLimitedBegin != null && prop?.timeLimitedEnd != null) {
            // Both bounds are converted to longs and compared with System.currentTimeMillis(), so
            // they are treated as epoch milliseconds.
            val begin = NumberTransformUtils.eToLong(prop?.timeLimitedBegin.toString())
            val end =
                NumberTransformUtils.eToLong(prop?.timeLimitedEnd.toString())
            val nowDate = System.currentTimeMillis()
            // Only the end date is displayed. HK English uses the "MMM dd" pattern in the English
            // locale, other HK languages use the month/day pattern in the default format locale,
            // and other regions use the TW formatter.
            val date = if (AppUtils.isHK()) {
                if (LanguageUtil.getLanguage() == "en_GB") {
                    DateUtil.formatDateForHK(
                        end,
                        "MMM dd",
                        Locale.ENGLISH
                    )
                } else {
                    DateUtil.formatDateForHK(
                        end,
                        "MM月dd日",
                        Locale.getDefault(Locale.Category.FORMAT)
                    )
                }
            } else {
                DateUtil.formatDateForTW(
                    end
                )
            }
            // The badge text is set even when the badge ends up hidden. The region picks which
            // string resource receives the date.
            viewBinding.commodityTxDiscount.text =
                java.lang.String.format(
                    viewBinding.root.context.getString(
                        if (AppUtils.isHK()) {
                            R.string.limited_offer_hk
                        } else {
                            R.string.limited_offer
                        }
                    ),
                    date
                )
            // The window is inclusive at both ends, so the badge appears from exactly begin
            // through exactly end.
            if (begin <= nowDate && nowDate <= end) {
                viewBinding.commodityTxDiscount.visibility = View.VISIBLE
            } else {
                viewBinding.commodityTxDiscount.visibility = View.GONE
            }
        } else {
            viewBinding.commodityTxDiscount.visibility = View.GONE
        }
        val collect = prop?.productCode ?: ""
     // A true result from changeLike means the product is already liked. This same check picks
     // between removing and adding the like in the click handler below.
     if (GoodsCodeUtils.changeLike(collect) ){
         viewBinding.commodityIconLike.setImageResource(R.drawable.ic_like)
     }else{
         viewBinding.commodityIconLike.setImageResource(R.drawable.heart_collect_v2)
     }
        // Only the exact value "N" shows the sold-out marker; null or any other value hides it.
        viewBinding.selloutShow.visibility = if (prop?.hasStock == "N") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the label "time_doptimal" shows the original price. HK formats it with addComma,
        // and other regions truncate it to an Int, so 1990.9 shows as 1990.
        if (prop?.label == "time_doptimal") {
            viewBinding.commodityOriginPrice.text =
                viewBinding.root.context.getString(R.string.original_price) + " "
            viewBinding.originPrice.text =
                AppUtils.priceUnit + if (AppUtils.isHK()){
                    CMSNavUtils.addComma(prop?.originPrice.toString())
                }else{
                    prop?.originPrice?.toInt()
                }
            viewBinding.commodityOriginPrice.visibility = View.VISIBLE
            viewBinding.originPrice.visibility = View.VISIBLE
        } else {
            viewBinding.commodityOriginPrice.visibility = View.GONE
            viewBinding.originPrice.visibility = View.GONE
        }
        val layoutParams = viewBinding.commodityImg.layoutParams
        layoutParams.width = width
        // This gives a 3:4 width-to-height ratio with integer math. For example, 432 / 3 = 144,
        // then 144 * 4 = 576.
        layoutParams.height = layoutParams.width / 3 * 4
        viewBinding.commodityImg.layoutParams = layoutParams
        viewBinding.commodityImg.loadStringUrlImageWithFinishBack(prop?.mainFirstPic)
        if (prop?.priceColor == "red") {
            viewBinding.productPrice.setTextColor(Color.RED)
        } else {
            viewBinding.productPrice.setTextColor(Color.BLACK)
        }
        viewBinding.commodityRecyclerViewTag.visibility =
            if (CMSNavUtils.getCornerName(prop?.label ?: "").isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.commodityRecyclerViewTag.text =
            CMSNavUtils.getCornerName(prop?.label ?: "")
        viewBinding.commodityRecyclerViewTag.setTextColor(
            CMSNavUtils.transformTagColor(prop?.label ?: "")
        )


        // A null count becomes 0.0, and any exception while converting the count to Double also
        // gives 0.0.
        val evCount = try {
            if (prop?.evaluationCount == null) {
                0.0
            } else {
                prop?.evaluationCount?.toDouble()
            }
        } catch (e: Exception) {
            0.0
        }


        // The count, its brackets, the rating icon and the rating number are shown or hidden
        // together. They are hidden when the count is null or zero.
        if (prop?.evaluationCount == null || evCount == 0.0) {
            viewBinding.commodityCount.visibility = View.GONE
            viewBinding.commodityCountLeft.visibility = View.GONE
            viewBinding.commodityCountRight.visibility = View.GONE
            viewBinding.ivRating.visibility = View.GONE
            viewBinding.ratingNumber.visibility = View.GONE
        } else {
            viewBinding.commodityCount.visibility = View.VISIBLE
            viewBinding.commodityCountLeft.visibility = View.VISIBLE
            viewBinding.commodityCountRight.visibility = View.VISIBLE
            viewBinding.ivRating.visibility = View.VISIBLE
            viewBinding.ratingNumber.visibility = View.VISIBLE
            viewBinding.commodityCount.text =
                if (checkNotNull(prop?.evaluationCount) > 999) {
                    "999+"
                } else {
                    prop?.evaluationCount.toString()
                }
            viewBinding.ratingNumber.text =
                prop?.score?.let { score ->
                    if (score.toFloat() == 0.0f) {
                        "0"
                    } else {
                        val formatter = DecimalFormat("#.0")
                        formatter.format(score.toFloat().roundingOffFloat(1))
                    }
                } ?: "0"
        }

        if (!prop?.colorList.isNullOrEmpty()) {
            if (colorAdapters[position.toString()] == null) {
                colorAdapters[position.toString()] = GroupieAdapter()
                val newAdapter = colorAdapters[position.toString()]
                val tempList = ArrayList<Section>()
                // Each color is wrapped in its own Section. Only the first four are given to the
                // adapter, and the more-colors icon appears only when there are more than four.
                // The icon image depends on the isGu brand check.
                checkNotNull(prop?.colorList).forEach { prop ->
                    tempList.add(
                        Section(ItemRecommendColor(null, null, null, prop))
                    )
                }
                if(AppUtils.isGu()){
                    viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
                }else{
                    viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
                }
                viewBinding.tvMoreColor.isVisible = tempList.size > 4
                newAdapter?.updateAsync(
                    if (tempList.size > 4) tempList.subList(0, 4) else tempList
                )
            }
            // The four columns match the four-swatch cap. The layout manager and adapter are
            // reattached on every bind because the view may be recycled from another position.
            viewBinding.commodityRecyclerViewColor.layoutManager =
                GridLayoutManager(viewBinding.root.context, 4)
            viewBinding.commodityRecyclerViewColor.adapter =
                colorAdapters[position.toString()]
        } else {
            // Clearing the adapter keeps a recycled view from showing another product's swatches.
            viewBinding.commodityRecyclerViewColor.adapter = null
            viewBinding.tvMoreColor.isVisible = false
        }
        val bundle = Bundle().apply {
            // The cast throws if productCode is null, so binding requires a product code.
            putString("productCode", prop?.productCode as String)
            putBoolean("commentListFlag", true) // 加载评论
        }
        // The image and the click area navigate with the same bundle, which also sets the
        // comment-list flag.
        viewBinding.commodityImg.setOnClickListener {
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        viewBinding.clickArea.setOnClickListener {
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }


        viewBinding.commodityIconLike.setOnClickListener {
            // The dialog is dismissed only inside the LiveData observers below, once a result
            // arrives.
            LoadingDialog.show(fragment.activity)
            prop?.let { props ->
                if (GoodsCodeUtils.changeLike(props.productCode ?: "")) {
                    // The removal request sends productList as a list of bare product codes. The
                    // add request further down sends a list of maps keyed by "productCode".
                    val collectCode: MutableMap<String, Any> = HashMap()
                    val list: MutableList<Any> = ArrayList()
                    list.add(props.productCode ?: "")
                    collectCode["productList"] = list
                    viewModel?.doRemoveLike(collectCode)
                    // Earlier observers from this lifecycle owner are removed first, so repeated
                    // taps do not pile up handlers on the shared LiveData.
                    viewModel?.removeAbleLive?.removeObservers(fragment.viewLifecycleOwner)
                    viewModel?.removeAbleLive?.observe(fragment.viewLifecycleOwner) {
                        LoadingDialog.dismiss(fragment.activity)
                        if (it.success == true) {
                            GoodsCodeUtils.removeGoodsCode(props.productCode ?: "")
                            viewBinding.commodityIconLike.setImageResource(R.drawable.heart_collect_v2)
                            CommonToastUtils.show(viewBinding.root.context.getString(R.string.click_like_remove_collect)) // 取消收藏成功
                        } else {
                            CommonToastUtils.show(viewBinding.root.context.getString(R.string.click_like_remove_collect_fail)) // 取消收藏失败
                        }
                    }
                } else {
                    val trimList by lazy {
                        mutableMapOf("productCode" to (props.productCode ?: ""))}
                    val collectCode: MutableMap<String, Any> = HashMap()
                    val list: MutableList<Any> = ArrayList()
                    list.add(trimList)
                    collectCode["productList"] = list
                    viewModel?.doInsetLike(collectCode)
                    viewModel?.likeAbleLive?.removeObservers(fragment.viewLifecycleOwner)
                    viewModel?.likeAbleLive?.observe(fragment.viewLifecycleOwner) {
                        LoadingDialog.dismiss(fragment.activity)
                        if (it.success == true) {
                            // After a successful add, the product is recorded locally with its
                            // name, its minimum price (0 when that is null) and the source
                            // "product_detail", and the heart switches to the filled icon.
                            GoodsCodeUtils.addGoodsCode(
                                props.productCode ?: "",
                                viewBinding.root.context,
                                props.fullName.toString(),
                                "",
                                "",
                                props.minPrice?.toFloat()
                                    ?: 0.0f,
                                "product_detail"
                            )
                            viewBinding.commodityIconLike.setImageResource(R.drawable.ic_like)
                        } else {
                            // A failed add shows the message that MessageCodeUtils maps from
                            // msgCode, using an empty code when msgCode is null.
                            CommonToastUtils.show(
                                MessageCodeUtils.transformContent((it.msgCode ?: "") as String)
                            )
                        }
                    }
                }
            }
        }
        // Posting defers the callback until after layout, so the listener sees the card's real
        // size.
        viewBinding.browsingLayout.post {
            itemHeightListener.invoke(viewBinding.browsingLayout)
        }
        if (isHorizontal){
            // Grow the parent RecyclerView so that it fits this item's measured height
            viewBinding.root.post {
                viewBinding.root.apply {
                    // The card is measured at its current width exactly, with an unspecified
                    // height, to get its natural height.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    if (viewBinding.root.parent != null){
                        // The cast assumes the parent is a RecyclerView. The height is only ever
                        // raised, so the row settles at the tallest card measured so far.
                        val rl = viewBinding.root.parent as RecyclerView
                        if (rl.layoutParams.height < viewBinding.root.measuredHeight){
                            val recyclerParams = (viewBinding.root.parent as RecyclerView).layoutParams
                            recyclerParams.height = viewBinding.root.measuredHeight
                            rl.layoutParams = recyclerParams
                        }
                    }

                }
            }

        }
    }

    /**
     * Groupie inflates this layout and creates the binding passed to bind.
     */
    override fun getLayout(): Int = R.layout.browsing_list_recycler_fragment

    /**
     * In a GridLayoutManager, each card takes up 3 spans.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 3
}
