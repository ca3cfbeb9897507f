/*
 * Renders one product card in a Groupie list and wires its taps. bind() sizes the card and its
 * image from the screen width and the display mode, then fills in the name, sizes, price,
 * time-limited badge, sold-out marker, tag, original price, rating and up to four color swatches
 * from the nullable product data. Tapping the card sends an analytics event when a link is set and
 * opens the product detail page. Tapping the heart asks the shared view model to add or remove a
 * like, then observes its LiveData under the fragment's view lifecycle to update the icon, the
 * local liked-code record and the toasts. In horizontal mode the parent RecyclerView is grown
 * after layout so it fits the tallest card bound so far.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ThousandRecommedItemBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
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
 * displayMode picks the card and image width, urlLink is sent with the click analytics event only
 * when it is non-empty, and isHorizontal turns on the parent-height adjustment at the end of bind.
 */
class ItemStoreRecommendItem(
    private val prop: CommonSectionDataBinResponse.Section.ProductGroupLineData?,
    private val viewModel: ThousandRecommedViewModel?,
    private val displayMode: String?,
    private val fragment: Fragment,
    private val urlLink: String,
    private val isHorizontal: Boolean = false
) :
    BindableItem<ThousandRecommedItemBinding>() {


    private var maxHeight = 0

    /**
     * Keys are the adapter position as text, and entries are never removed, so a position keeps
     * the swatch adapter it got first for as long as this item instance lives.
     */
    private val colorAdapters = HashMap<String, GroupieAdapter>()
    private val sdf = SimpleDateFormat("yyyy:MM月dd日")

    override fun bind(viewBinding: ThousandRecommedItemBinding, position: Int) {
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

        val displayMetrics = viewBinding.root.context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        // Integer division truncates before multiplying: on a 1080 px wide screen "H+" gives 1080
        // / 5 * 2 = 432 px, and every other mode, null included, gives 540 px.
        when (displayMode) {
            "H+" -> {
                layoutParams.width = width / 5 * 2
            }

            "V" -> {
                layoutParams.width = width / 2
            }

            else -> {
                layoutParams.width = width / 2
            }
        }
        viewBinding.thousandRecommedLayout.layoutParams = layoutParams
        val productCode = prop?.productCode


        // The badge needs both begin and end to be present and non-empty; otherwise it is hidden,
        // and the time check is skipped.
        if (prop?.timeLimitedBegin != null && prop?.timeLimitedEnd != null && prop.timeLimitedBegin != "" && prop.timeLimitedEnd != "") {
            val start: Long = NumberTransformUtils.eToLong(prop.timeLimitedBegin ?: "")
            val end: Long = NumberTransformUtils.eToLong(prop.timeLimitedEnd ?: "")
            val currentTime = System.currentTimeMillis()
            // The end date is the one shown, with a short English month pattern only for the
            // "en_GB" language under AppUtils.isHK(), and a localized month/day pattern otherwise.
            val offer = if (AppUtils.isHK()) {
                if (LanguageUtil.getLanguage() == "en_GB") {
                    DateUtil.formatDateForHK(end, "MMM dd", Locale.ENGLISH)
                } else {
                    DateUtil.formatDateForHK(end, "MM月dd日", Locale.getDefault(Locale.Category.FORMAT))
                }
            } else {
                DateUtil.formatDateForTW(end)
            }

            // The text is set before the range check, so it is filled in even when the badge ends
            // up hidden.
            viewBinding.commodityTxDiscount.text =
                String.format(viewBinding.root.context.getString(if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer), offer)
            // Both bounds are inclusive, so the badge shows from the exact start millisecond
            // through the exact end millisecond.
            if (start <= currentTime && currentTime <= end) { //if in range
                viewBinding.commodityTxDiscount.visibility = View.VISIBLE
            } else {
                viewBinding.commodityTxDiscount.visibility = View.GONE
            }
        } else {
            viewBinding.commodityTxDiscount.visibility = View.GONE
        }
        // The heart icon reflects whatever GoodsCodeUtils.changeLike reports for this code, and
        // the click handler below uses the same call to choose between adding and removing.
        if (GoodsCodeUtils.changeLike(productCode as String)) {
            viewBinding.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_like)
        } else {
            viewBinding.thousandRecommedCollectIcon.setImageResource(R.drawable.heart_collect_v2)
        }
        // Only the exact value "N" marks the product as sold out; a null or any other value hides
        // the marker.
        if (prop?.hasStock == "N") {
            viewBinding.selloutShow.visibility = View.VISIBLE
        } else {
            viewBinding.selloutShow.visibility = View.GONE
        }

        val imageLayoutParams = viewBinding.thousandRecommedImage.layoutParams
        when (displayMode) {
            "H+" -> {
                imageLayoutParams.width = width / 5 * 2
            }

            "V" -> {
                imageLayoutParams.width = width / 2
            }

            else -> {
                imageLayoutParams.width = width / 2
            }
        }
        // The image keeps a 3:4 width-to-height ratio, again with truncation first: a 432 px width
        // gives 432 / 3 * 4 = 576 px and a 540 px width gives 720 px.
        imageLayoutParams.height = imageLayoutParams.width / 3 * 4
        viewBinding.thousandRecommedImage.layoutParams = imageLayoutParams
        viewBinding.thousandRecommedImage.loadStringUrlImageWithFinishBack(prop?.mainPic)
        // When a name is present it is shown followed by a space and the code; only a null name
        // falls back to fullName.
        prop?.name?.let {
            viewBinding.thousandRecommedName.text = it + " " + prop?.code
        } ?: let {
            viewBinding.thousandRecommedName.text = prop?.fullName
        }

        var sex = prop?.sex.toString()
        // The size range is appended only when both bounds are non-empty, so a minSize "S" and
        // maxSize "XL" turn the text into the sex value followed by ", S-XL".
        if ((prop != null) && (prop!!.minSize != null && prop!!.minSize!!.isNotEmpty()) && (prop?.maxSize != null && prop?.maxSize!!.isNotEmpty())) {
            val minSize = prop?.minSize
            val maxSize = prop?.maxSize
            sex = "$sex, $minSize-$maxSize"
        }
        viewBinding.thousandRecommedSex.text = sex
        // Equal minimum and maximum show one comma-formatted price; otherwise each end gets its
        // own unit prefix, as in unit+min-unit+max.
        if (prop?.minPrice == prop?.maxPrice) {
            viewBinding.thousandRecommedPrice.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(
                    prop?.minPrice.toString()
                )
        } else {
            viewBinding.thousandRecommedPrice.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(prop?.minPrice.toString()) + "-" + AppUtils.priceUnit + CMSNavUtils.addComma(prop?.maxPrice.toString())
        }
        viewBinding.thousandRecommedPrice.setTextColor(CMSNavUtils.transformGoodsPriceColor(prop?.priceColor ?: ""))
        if ((prop != null) && (prop?.colorList != null)) {
            val colors = prop?.colorList
            // Color adapters are cached by adapter position for this item, so a rebind reuses the
            // adapter and skips rebuilding the swatches.
            if (colorAdapters[position.toString()] == null) {
                colorAdapters[position.toString()] = GroupieAdapter()
                val colorSection: MutableList<Section> = ArrayList()
                for (color in colors!!) {
                    colorSection.add(
                        Section(
                            ItemRecommendColor(
                                productCode,
                                null, color, null
                            )
                        )
                    )
                }

                // Only the first four colors become swatches, so a product with six colors shows
                // four swatches.
                colorAdapters[position.toString()]?.updateAsync(if (colorSection.size > 4) colorSection.subList(0, 4) else colorSection)
            }
            // "more colors" icon follows the brand
            if (AppUtils.isGu()) {
                viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
            } else {
                viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
            }
            // The "more" icon appears only when the list holds more than the four swatches shown.
            viewBinding.tvMoreColor.visibility = if ((colors?.size ?: 0) > 4) View.VISIBLE else View.GONE
            // Four columns match the four-swatch cap, so the swatches fit in one row.
            viewBinding.thousandRecommedColorList.layoutManager = GridLayoutManager(viewBinding.root.context, 4)
            viewBinding.thousandRecommedColorList.adapter = colorAdapters[position.toString()]
        } else {
            viewBinding.tvMoreColor.visibility = View.GONE
            // Clearing the adapter keeps a recycled view from still showing another product's
            // swatches.
            viewBinding.thousandRecommedColorList.adapter = null
        }

        if (prop?.label == "time_doptimal") {
            viewBinding.commodityOriginPrice.text =
                viewBinding.root.context.getString(R.string.original_price) + " "

            // Under AppUtils.isHK() the original price is comma-formatted as text; otherwise it is
            // truncated to an integer, so 1990.5 shows as 1990 after the price unit.
            viewBinding.originPrice.text = AppUtils.priceUnit + (if (AppUtils.isHK()) CMSNavUtils.addComma(prop?.originPrice.toString()) else prop?.originPrice?.toInt()).toString()
            viewBinding.commodityOriginPrice.visibility = View.VISIBLE
            viewBinding.originPrice.visibility = View.VISIBLE
        } else {
            viewBinding.commodityOriginPrice.visibility = View.GONE
            viewBinding.originPrice.visibility = View.GONE
        }

        val goodsTag = CMSNavUtils.transformGoodsTag(prop?.label ?: "")
        // An empty tag from transformGoodsTag hides the tag view, so unknown labels show nothing.
        if (goodsTag != "") {
            viewBinding.itemThousandRecommedTagTv.visibility = View.VISIBLE
            viewBinding.itemThousandRecommedTagTv.text = goodsTag
            viewBinding.itemThousandRecommedTagTv.setTextColor(CMSNavUtils.transformTagColor(prop?.label ?: ""))
        } else {
            viewBinding.itemThousandRecommedTagTv.visibility = View.GONE
        }
        // The listeners capture this item and the product code from this bind, so a tap acts on
        // the product that was bound, not on a later one.
        val item = this
        val boundProductCode = productCode
        viewBinding.root.setOnClickListener {

            // The analytics event is skipped for an empty link, but navigation to the detail page
            // still happens.
            if (item.urlLink.isNotEmpty()) {
                FirebaseHelper(viewBinding.root.context).sendGeneralEvent("click", boundProductCode, item.urlLink)

            }
            val bundle = Bundle()
            bundle.putString("productCode", boundProductCode)
            bundle.putBoolean("commentListFlag", true)
            NavProductsDetailUtils.navDetails(bundle, item.fragment)
        }

        // The like state is read again at tap time rather than taken from bind, so a like toggled
        // elsewhere after binding still picks the right branch.
        viewBinding.thousandRecommedCollectIcon.setOnClickListener {
            val productCode = prop?.productCode ?: ""
            if (!GoodsCodeUtils.changeLike(productCode)) {
                val hashMap = HashMap<String, Any>()
                val productList = ArrayList<Any>()
                val productInfo = linkedMapOf("productCode" to boundProductCode)

                productList.add(productInfo)
                hashMap["productList"] = productList
                // LiveData hands its current value to a new observer at once, so the value from
                // before the request is kept to tell a stale replay from the new response.
                val previousInsert = viewModel?.insetCollectResponseListLive?.value
                viewModel?.doInsetLike(hashMap)
                // This drops every observer this fragment's view owner has on the shared LiveData,
                // including ones left by earlier taps on any card, so the newest tap's observer is
                // the only one left.
                viewModel?.insetCollectResponseListLive?.removeObservers(fragment.viewLifecycleOwner)
                LoadingDialog.show(fragment.activity)
                viewModel?.insetCollectResponseListLive?.observe(fragment.viewLifecycleOwner) { response ->
                    if (response === previousInsert) return@observe
                    LoadingDialog.dismiss(fragment.activity)
                    if (response.success == true) {
                        // A successful like is also recorded locally, with maxPrice falling back
                        // to 0f when it is absent, so later changeLike checks see the product as
                        // liked.
                        GoodsCodeUtils.addGoodsCode(
                            boundProductCode, viewBinding.root.context,
                            prop?.fullName.toString(), "", "", prop?.maxPrice ?: 0f, "product_detail"
                        )
                        viewBinding.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_like)
                    } else {
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1,
                                MessageCodeUtils.transformContent((response.msgCode ?: "") as String)
                            )
                        }
                    }

                }
            } else {
                // Same pattern as the like branch: old observers are cleared and the current value
                // is kept so that only the new remove response is handled.
                viewModel?.removeCollectResponseListLive?.removeObservers(fragment.viewLifecycleOwner)
                val hashMap = HashMap<String, Any>()
                val productList = ArrayList<Any>()
                productList.add(boundProductCode)
                hashMap["productList"] = productList
                val previousRemove = viewModel?.removeCollectResponseListLive?.value
                viewModel?.doRemoveLike(hashMap)
                LoadingDialog.show(fragment.activity)
                viewModel?.removeCollectResponseListLive?.observe(fragment.viewLifecycleOwner) { response ->
                    if (response === previousRemove) return@observe
                    LoadingDialog.dismiss(fragment.activity)
                    if (response.success == true) {
                        // The code is dropped from the local record before the outline heart is
                        // shown, keeping changeLike in step with the icon.
                        GoodsCodeUtils.removeGoodsCode(boundProductCode)
                        viewBinding.thousandRecommedCollectIcon.setImageResource(R.drawable.heart_collect_v2)
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1, it1.resources.getString(R.string.remove_collect_success), R.drawable.ic_check
                            )
                        }
                    } else {
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1, it1.resources.getString(R.string.remove_collect_failure)
                            )
                        }
                    }
                }
            }
        }

        // A count of exactly 0 hides the rating; a null count with a score still shows the score,
        // but without the count.
        if (prop?.evaluationCount == 0) {
            viewBinding.apply {
                ivRating.visibility = View.GONE
                ratingNumber.visibility = View.GONE
                ratingNum.visibility = View.GONE
            }
        } else if (prop?.score != null) {
            viewBinding.apply {
                ivRating.visibility = View.VISIBLE
                ratingNumber.visibility = View.VISIBLE
                ratingNum.visibility = View.VISIBLE
                if (prop?.evaluationCount != null) {
                    ratingNum.visibility = View.VISIBLE
                    // Counts above 999 are capped in the display, so 1200 reviews show as
                    // "（999+）".
                    ratingNum.text = if (prop?.evaluationCount!! > 999) "（999+）" else "（${prop?.evaluationCount}）"
                } else {
                    ratingNum.visibility = View.GONE
                }
                val score = prop?.score!!.let {
                    // A zero score prints "0" because the "#.0" pattern would format zero as ".0".
                    if (it.toFloat() == 0f) "0"
                    else {
                        DecimalFormat("#.0").format(it.toFloat().roundingOffFloat(1))
                    }
                }
                ratingNumber.text = score
            }
        }

        if (isHorizontal) {
            val mRoot = viewBinding.root
            // grow the horizontal list to fit the tallest measured item
            mRoot.post {
                mRoot.measure(
                    View.MeasureSpec.makeMeasureSpec(mRoot.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // The parent is null when the view is detached by the time the posted action runs,
                // and then nothing is resized.
                if (mRoot.parent != null) {
                    // The height only ever grows: a card of 600 px raises a 500 px list to 600,
                    // while a later 550 px card leaves it at 600.
                    if ((mRoot.parent as RecyclerView).layoutParams.height < mRoot.measuredHeight) {
                        (mRoot.parent as RecyclerView).layoutParams = ((mRoot.parent as RecyclerView).layoutParams).apply {
                            height = mRoot.measuredHeight
                        }
                    }
                }
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.thousand_recommed_item
    }

    /**
     * Always three spans, whatever the span count or position, so the share of the row a card
     * takes depends on the grid's total span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 3
    }
}
