/*
 * Binds one recommended product tile: name, price or price range, a limited-time offer note shown
 * only inside its window, an original price, a tag, up to four colour swatches and a like button.
 * Taps on the image or the click area open product detail with the product code in a Bundle, and
 * only the image tap also sends a tile view event. The like button adds or removes a wishlist
 * entry through BrowsingHistoryViewModel and handles the result by observing its LiveData, then
 * updates the icon and the local liked-code store in GoodsCodeUtils. After binding, the root view
 * is reported to itemHeightListener, and in horizontal mode the parent RecyclerView is made tall
 * enough for the tile.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemProductLayoutBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

/**
 * Texts built with string templates from prop turn a null prop or null field into the text "null"
 * rather than failing.
 */
class ItemProductItem(
    private var prop: NewCertonaProductListResponse.PropItem?,
    var fragment: Fragment,
    val displayMode: String?,
    val viewModel: BrowsingHistoryViewModel?,
    private val isHorizontal: Boolean = false,
    val fullScreenPosition: Int = 0,
    val isFirstProduct: Boolean = false,
    val productSectionData: List<NewCertonaProductListResponse.PropItem>?=null,
    val productListIndex: Int = 0,
    val sectionName:String,

    ) : BindableItem<ItemProductLayoutBinding>() {
    /**
     * Swatch adapters are cached under the bind position as a string. An entry is built only on
     * the first bind at a position and is reused afterwards, so later binds at that position skip
     * rebuilding the swatch list and the more-colours icon.
     */
    private val colorAdapters = HashMap<String, GroupieAdapter>()
    override fun getLayout(): Int = R.layout.item_product_layout
    /**
     * Defaults to a no-op, so binding works without a listener.
     */
    var itemHeightListener: (View) -> Unit = {}

    /**
     * The call posted in bind reads this field when it runs, so a listener set after bind but
     * before that posted call runs still receives the view.
     */
    fun setOnItemHeightListener(e: (View) -> Unit) {
        this.itemHeightListener = e
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemProductLayoutBinding, position: Int) {
        viewBinding.productName.text = "${prop?.fullName}"
        viewBinding.productPrice.isVisible = true
        val minPrice = prop?.minPrice
        val maxPrice = prop?.maxPrice
        // price
        if (minPrice == maxPrice) {
            // Equal bounds, including both null, give a single price. Otherwise the text is a
            // range: for min 1990 and max 2990 it is the unit and formatted 1990, a hyphen, then
            // the unit and formatted 2990.
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma("$minPrice")}"

        } else {
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma("$minPrice")}" + "-" + "${AppUtils.priceUnit}${CMSNavUtils.addComma("$maxPrice")}"

        }
        // The note needs both bounds; with either missing it is hidden.
        if (null != prop?.timeLimitedBegin && null != prop?.timeLimitedEnd) {
            // Both bounds go through their text form into NumberTransformUtils.eToLong and are
            // compared below with System.currentTimeMillis, so they are treated as millisecond
            // timestamps.
            val startTimestamp = NumberTransformUtils.eToLong("${prop?.timeLimitedBegin}")
            val endTimestamp = NumberTransformUtils.eToLong("${prop?.timeLimitedEnd}")
            val currentTimestamp = System.currentTimeMillis()
            // Only the end date is shown. HK in en_GB uses "MMM dd" in English, HK otherwise uses
            // the month-day pattern in the default format locale, and all other regions use the TW
            // formatter.
            val time = if (AppUtils.isHK()) if (LanguageUtil.getLanguage() == "en_GB")DateUtil.formatDateForHK(
                endTimestamp,
                "MMM dd",
                Locale.ENGLISH
            ) else DateUtil.formatDateForHK(
                endTimestamp,
                "MM月dd日",
                Locale.getDefault(Locale.Category.FORMAT)
            ) else DateUtil.formatDateForTW(endTimestamp)
            // The text is set even when the note ends up hidden.
            viewBinding.productTxDiscount.text = String.format(
                viewBinding.root.context.getString(if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer),
                time
            )
            // The range is inclusive at both ends: with begin 1000 and end 2000, a current time of
            // 2000 shows the note and 2001 hides it.
            if (currentTimestamp in startTimestamp..endTimestamp) {
                viewBinding.productTxDiscount.isVisible = true
            } else {
                viewBinding.productTxDiscount.isVisible = false
            }
        } else {
            viewBinding.productTxDiscount.isVisible = false
        }
        // A null code becomes empty before the liked check.
        val productCode = prop?.productCode ?: ""
        if (GoodsCodeUtils.changeLike(productCode)) {
            viewBinding.productIconLike.setImageResource(R.drawable.ic_like)
        } else {
            viewBinding.productIconLike.setImageResource(R.drawable.heart_collect_v2)
        }
        // Sold out shows only for exactly "N"; null or any other value hides it.
        viewBinding.productSellout.isVisible = prop?.hasStock == "N"

// original price
        if (prop?.label == "time_doptimal") {
            // The original price appears only for the label "time_doptimal"; both views are hidden
            // otherwise.
            viewBinding.productOriginPrice.text =
                "${viewBinding.root.context.getString(R.string.original_price)} "
            // HK formats through addComma; other regions use toInt, which drops the fraction, so
            // 1990.5 shows as 1990.
            viewBinding.originPrice.text =
                "${AppUtils.priceUnit}${if (AppUtils.isHK()) CMSNavUtils.addComma("${prop?.originPrice}") else prop?.originPrice?.toInt()}"
            viewBinding.productOriginPrice.isVisible = true
            viewBinding.originPrice.isVisible = true
        } else {
            viewBinding.productOriginPrice.isVisible = false
            viewBinding.originPrice.isVisible = false
        }
        viewBinding.productImg.apply {
            layoutParams = layoutParams.apply {
                // Integer steps give a 3:4 image on half the screen width: 1080 becomes 540, then
                // 180, then 720. 1081 also gives 720.
                height = (((ScreenUtil.getScreenWidth(viewBinding.root.context) / 2) / 3) * 4)
            }
        }
        viewBinding.productImg.loadStringUrlImageWithFinishBack(
            prop?.mainFirstPic
        )
        // Only "red" gives red, and any other value resets to black, because a recycled view keeps
        // the previous tile's colour.
        if (prop?.priceColor == "red") {
            viewBinding.productPrice.setTextColor(Color.RED)
        } else {
            viewBinding.productPrice.setTextColor(Color.BLACK)
        }

        viewBinding.productRecyclerViewTag.apply {
            val tag = prop?.label ?: ""
            // The tag is shown only when CMSNavUtils returns a non-empty corner name for the
            // label.
            isVisible = CMSNavUtils.getCornerName(tag).isNotEmpty()
            text = CMSNavUtils.getCornerName(tag)
            setTextColor(CMSNavUtils.transformTagColor(tag))
        }
        prop?.colorList?.apply {
            if (this.isNotEmpty()){
                if (colorAdapters[position.toString()] == null) {
                    colorAdapters[position.toString()] = GroupieAdapter()
                    val mColorAdapters = mutableListOf<Group>()
                    for (item in this) {
                        mColorAdapters.add(Section(ItemRecommendColor(null, null, null, item)))
                    }
                    if (AppUtils.isGu()) viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu) else viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
                    // For more than four colours, only the first four are passed and the more icon
                    // is shown. For example, six colours give four swatches plus the icon.
                    viewBinding.tvMoreColor.isVisible = mColorAdapters.size > 4
                    colorAdapters[position.toString()]?.updateAsync(if (mColorAdapters.size > 4) mColorAdapters.subList(0, 4) else mColorAdapters)
                }
                // Four columns match the four-swatch cap. A new layout manager is set on every
                // bind.
                viewBinding.productRecyclerViewColor.layoutManager = GridLayoutManager(viewBinding.root.context,4)
                viewBinding.productRecyclerViewColor.adapter = colorAdapters[position.toString()]
            }
        }
        // This clears swatches left from an earlier tile when this product has no colours.
        if (prop?.colorList.isNullOrEmpty()) {
            viewBinding.productRecyclerViewColor.adapter = null
            viewBinding.tvMoreColor.isVisible = false
        }
        // The bundle and productItem are built once per bind and captured by all the click
        // listeners below.
        val bundle = Bundle()
        // A null productCode falls back to an empty code, as the Firebase item below does.
        bundle.putString("productCode", prop?.productCode ?: "")
        val productItem =
            FirebaseHelper.ProductItem(prop?.productCode ?: "", prop?.fullName ?: "", prop?.maxPrice ?: 0f)

        // The view event position reads fullScreenPosition, an underscore, then productListIndex,
        // for example 2_5. A click-area tap navigates without sending this event.
        viewBinding.productImg.setOnClickListener {
            FirebaseHelper.instance()
                .sendHomeProductTileViewEvent(
                    "${fullScreenPosition}_${productListIndex}",
                    sectionName, arrayListOf(productItem),
                    true
                )
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        viewBinding.clickArea.setOnClickListener {
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }

        viewBinding.productIconLike.setOnClickListener {
            // The loading dialog is dismissed only inside the observers below, when a result
            // arrives.
            LoadingDialog.show(fragment.activity)
            prop?.also { prop ->
                if (!GoodsCodeUtils.changeLike(prop.productCode ?: "")) {
                    // This value is captured before the request so the observer can skip it if it
                    // is redelivered.
                    val previousLike = viewModel?.likeAbleLive?.value
                    viewModel?.doInsetLike(
                        hashMapOf(
                            "productList" to arrayListOf<Any>(
                                linkedMapOf(
                                    "productCode" to (prop.productCode ?: "")
                                )
                            )
                        )
                    )
                    // Earlier observers are removed first so repeated taps don't stack handlers on
                    // this lifecycle owner.
                    viewModel?.likeAbleLive?.removeObservers(fragment.viewLifecycleOwner)
                    // LiveData may redeliver its last value on observe; that earlier result is
                    // skipped so only this request's result is handled.
                    viewModel?.likeAbleLive?.observe(fragment.viewLifecycleOwner) { it ->
                        if (it === previousLike) return@observe
                        LoadingDialog.dismiss(fragment.activity)
                        // A null success counts as failure.
                        if (it.success == true) {
                            FirebaseHelper.instance()
                                .sendHomeProductTileAddToWishlistEvent(
                                    "${fullScreenPosition}_${productListIndex}",
                                    sectionName, productItem
                                )
                            viewBinding.productIconLike.setImageResource(R.drawable.ic_like)
                            // Recording the code locally makes changeLike report it as liked, so
                            // the next bind shows the filled icon.
                            GoodsCodeUtils.addGoodsCode(
                                prop.productCode ?: "",
                                viewBinding.root.context,
                                prop.fullName.toString(),
                                "",
                                "",
                                prop.maxPrice ?: 0f,
                                "product_detail",
                            )

                        } else {
                            // The failure text comes from msgCode, or from an empty code when
                            // msgCode is null.
                            CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode?.toString() ?: ""))
                        }
                    }
                } else {
                    // The remove path mirrors the add path: it captures the current value, sends
                    // the request, then re-registers a single observer.
                    val previousRemove = viewModel?.removeAbleLive?.value
                    viewModel?.doRemoveLike(
                        hashMapOf(
                            "productList" to arrayListOf(prop.productCode ?: "")
                        )
                    )
                    viewModel?.removeAbleLive?.removeObservers(fragment.viewLifecycleOwner)
                    viewModel?.removeAbleLive?.observe(fragment.viewLifecycleOwner) {
                        if (it === previousRemove) return@observe
                        LoadingDialog.dismiss(fragment.activity)
                        if (it.success == true) {
                            FirebaseHelper.instance()
                                .sendHomeProductTileRemoveFromWishlistEvent(
                                    "${fullScreenPosition}_${productListIndex}",
                                    sectionName, productItem
                                )
                            // Dropping the local code makes the next bind show the outline icon.
                            GoodsCodeUtils.removeGoodsCode(prop.productCode ?: "")
                            viewBinding.productIconLike.setImageResource(R.drawable.heart_collect_v2)
                            CommonToastUtils.show(
                                viewBinding.root.context.getString(R.string.click_like_remove_collect)
                            )
                        } else {
                            CommonToastUtils.show(
                                viewBinding.root.context.getString(R.string.click_like_remove_collect_fail)
                            )
                        }
                    }
                }
            }

        }
        // The call is posted so the listener sees the view after layout has given it a size.
        viewBinding.rootLayout.post {
            itemHeightListener.invoke(viewBinding.rootLayout)
        }
        if (isHorizontal) {
            viewBinding.root.post {
                // The exact width and an unspecified height yield the tile's natural height.
                viewBinding.root.measure(
                    View.MeasureSpec.makeMeasureSpec(viewBinding.root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (null != viewBinding.root.parent) {
                    // The parent only grows, never shrinks: with a parent at 600 and a tile at 640
                    // it becomes 640, and a later tile at 620 leaves it at 640.
                    if ((viewBinding.root.parent as RecyclerView).layoutParams.height < viewBinding.root.measuredHeight) {
                        (viewBinding.root.parent as RecyclerView).apply {
                            layoutParams = (viewBinding.root.parent as RecyclerView).layoutParams.apply {
                                height = viewBinding.root.measuredHeight
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every tile takes three spans whatever spanCount is, so a six-span grid holds two tiles per
     * row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 3
    }
}
