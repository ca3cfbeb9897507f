/*
 * Renders one product card from a CMS recommendation section inside a Groupie list, in either a
 * grid layout or a vertical layout depending on prop.isGrid. bind casts the binding to the
 * matching generated class and passes its views to setView. setView sizes the card from the screen
 * width and displayMode, fills in the price, offer, stock, tag, rating and colour swatches, and
 * wires taps to product-detail navigation and to adding or removing a favourite through the view
 * model's LiveData. getLayout and bind test the same isGrid flag, and the cast in bind depends on
 * them agreeing.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ThousandRecommedItemBinding
import com.dorritor.ja.catalogue.databinding.ThousandRecommedVerticalItemBinding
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
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * One card per PropItem. urlLink and productId decide which analytics events a tap sends.
 * horizontalMargin is subtracted from the screen width before it is divided into card widths.
 * isHorizontal turns on the post-layout re-measure that can grow the parent list. click runs after
 * detail navigation starts.
 */
class ItemThousandRecommendItem(
    private val prop: CommonSectionDataBinResponse.Section.Prop.PropItem?,
    private val viewModel: ThousandRecommedViewModel?,
    private val displayMode: String?,
    private val fragment: Fragment,
    private val urlLink: String,
    private val productId: String = "",
    private val productShortCode: String = "",
    private val title: String = "",
    private val horizontalMargin: Int = 0,
    private val isHorizontal: Boolean = false,
    private val click: () -> Unit = {}
) : BindableItem<ViewDataBinding>() {
    // Swatch adapters keyed by the adapter position as a string. An entry is built on the first
    // bind at a position and reused on later binds, so swatches are not resubmitted each time the
    // card scrolls back in.
    private val colorAdapters = HashMap<String, GroupieAdapter>()
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy:MM月dd日")

    // Returns fixed values and ignores spanCount: 2 for H3 grid cards, 3 for other grid cards and
    // 6 for non-grid cards. In a six-span grid that gives three, two or one card per row.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return if (prop?.isGrid == true) {
            when (displayMode) {
                "H3" -> 2
                else -> 3
            }
        } else {
            6
        }
    }

    // A null prop counts as non-grid and takes the vertical binding, which matches the layout
    // getLayout chooses in that case.
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        if (prop?.isGrid == true) {
            (viewBinding as ThousandRecommedItemBinding).apply {
                setView(
                    position, root, thousandRecommedLayout, commodityTxDiscount,
                    thousandRecommedCollectIcon, selloutShow, thousandRecommedImage,
                    thousandRecommedName, thousandRecommedSex, thousandRecommedPrice,
                    tvMoreColor, thousandRecommedColorList, commodityOriginPrice,
                    originPrice, itemThousandRecommedTagTv,
                    ivRating, ratingNumber, ratingNum
                )
            }
        } else {
            (viewBinding as ThousandRecommedVerticalItemBinding).apply {
                setView(
                    position, root, thousandRecommedLayout, commodityTxDiscount,
                    thousandRecommedCollectIcon, selloutShow, thousandRecommedImage,
                    thousandRecommedName, thousandRecommedSex, thousandRecommedPrice,
                    tvMoreColor, thousandRecommedColorList, commodityOriginPrice,
                    originPrice, itemThousandRecommedTagTv,
                    ivRating, ratingNumber, ratingNum
                )
            }
        }
    }

    fun setView(
        position: Int, root: View, thousandRecommedLayout: ConstraintLayout,
        commodityTxDiscount: TextView, thousandRecommedCollectIcon: ImageView,
        selloutShow: SellOutView, thousandRecommedImage: ImageView, thousandRecommedName: TextView,
        thousandRecommedSex: TextView, thousandRecommedPrice: TextView, tvMoreColor: ImageView,
        thousandRecommedColorList: RecyclerView, commodityOriginPrice: TextView, originPrice: TextView,
        itemThousandRecommedTagTv: TextView, ivRating: ImageView, ratingNumber: TextView, ratingNum: TextView
    ) {
        // Hidden first; it is recomputed from the colour count further down.
        tvMoreColor.visibility = View.GONE
        // Fresh params on every bind replace whatever the XML set on the card container. Width
        // stays MATCH_PARENT for SV and for any mode given a width below.
        val itemWidth: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val metrics = root.context.resources.displayMetrics
        val width = metrics.widthPixels
        when (displayMode) {
            "SV" -> {
                //SV 保持 MATCH_PARENT 宽度
            }
            "H+" -> {
                // The divide happens before the doubling, so the result is truncated first. For
                // example, width 1080 and margin 40 give 1040 / 5 = 208, times 2 = 416 px.
                itemWidth.width = (width - horizontalMargin) / 5 * 2
            }
            "H3" -> {
                // Three cards per screen width; with 1080 and 40 this is 346 px.
                itemWidth.width = (width - horizontalMargin) / 3
            }
            else -> {
                // Covers null and unknown modes: two per width, 520 px in the same example.
                itemWidth.width = (width - horizontalMargin) / 2
            }
        }
        thousandRecommedLayout.layoutParams = itemWidth

        val productCode = prop?.productCode ?: ""
        // The badge is only considered when both bounds are non-null and non-empty; otherwise it
        // stays hidden.
        if (prop?.timeLimitedBegin != null && prop.timeLimitedEnd != null && prop.timeLimitedBegin != "" && prop.timeLimitedEnd != ""
        ) {
            // Both bounds become Long values and are compared with System.currentTimeMillis, so
            // they act as epoch-millisecond timestamps.
            val begin = NumberTransformUtils.eToLong(prop.timeLimitedBegin.toString())
            val end = NumberTransformUtils.eToLong(prop.timeLimitedEnd.toString())
            val time = System.currentTimeMillis()

            // Any exception from converting or formatting hides the badge instead of failing the
            // whole bind.
            try {
                val endDate = when {
                    // In HK, an English month-abbreviation pattern is used when the app language
                    // is en_GB; otherwise a month/day pattern in the device's format locale. Other
                    // regions go through formatDateForTW.
                    AppUtils.isHK() -> {
                        when {
                            LanguageUtil.getLanguage() == "en_GB" -> DateUtil.formatDateForHK(end, "MMM dd", Locale.ENGLISH)
                            else -> DateUtil.formatDateForHK(end, "MM月dd日", Locale.getDefault(Locale.Category.FORMAT))
                        }
                    }
                    else -> DateUtil.formatDateForTW(end)
                }

                // The region-specific string resource takes the formatted end date as its only
                // argument.
                val text = String.format(root.context.getString(if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer), endDate)
                commodityTxDiscount.text = text
                //在显示区间
                if (begin <= time && time <= end) {
                    // Both ends are inclusive, so the badge still shows at exactly the end
                    // millisecond.
                    commodityTxDiscount.visibility = View.VISIBLE
                } else {
                    //不在显示区间
                    commodityTxDiscount.visibility = View.GONE
                }
            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
                commodityTxDiscount.visibility = View.GONE
            }
        } else {
            commodityTxDiscount.visibility = View.GONE
        }

        // The same changeLike check decides whether a tap on the heart adds or removes the
        // favourite.
        if (GoodsCodeUtils.changeLike(productCode)) {
            thousandRecommedCollectIcon.setImageResource(R.drawable.ic_like)
        } else {
            thousandRecommedCollectIcon.setImageResource(R.drawable.heart_collect_v2)
        }
        //售完状态
        selloutShow.visibility = if (prop?.hasStock == "N") View.VISIBLE else View.GONE

        // Only grid cards resize the image; vertical cards keep the size from their XML.
        if (prop?.isGrid == true) {
            val imgLp: ViewGroup.LayoutParams = thousandRecommedImage.layoutParams
            when (displayMode) {
                "H+" -> {
                    imgLp.width = ((width - horizontalMargin) / 5) * 2
                }
                "H3" -> {
                    imgLp.width = (width - horizontalMargin) / 3
                }
                else -> {
                    imgLp.width = (width - horizontalMargin) / 2
                }
            }
            // The aspect ratio is 3:4, with integer math dividing first. A 416 px width gives 416
            // / 3 = 138, times 4 = 552 px high.
            imgLp.height = (imgLp.width) / 3 * 4
            thousandRecommedImage.layoutParams = imgLp
        }

        // Called on every bind, so a recycled view's image is replaced by this item's mainPic.
        thousandRecommedImage.loadStringUrlImageWithFinishBack(prop?.mainPic)

        // When name is present it is shown followed by code. Otherwise fullName is used.
        prop?.name?.let {
            thousandRecommedName.text = "${prop.name} ${prop.code}"
        } ?: kotlin.run {
            thousandRecommedName.text = prop?.fullName
        }

        // The size range is appended only when both ends are non-empty, giving for example "sex,
        // S-XL".
        var tempSexStr = "${prop?.sex}"
        if (prop?.minSize?.isNotEmpty() == true && prop.maxSize?.isNotEmpty() == true) {
            tempSexStr += ", ${prop.minSize}-${prop.maxSize}"
        }
        thousandRecommedSex.text = tempSexStr

        // Equal min and max show a single price. Otherwise the text reads "unit min-unit max",
        // with commas added by addComma.
        if (prop?.minPrice == prop?.maxPrice) {
            thousandRecommedPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma("${prop?.minPrice}")
        } else {
            thousandRecommedPrice.text = AppUtils.priceUnit + CMSNavUtils
                .addComma("${prop?.minPrice}") + "-${AppUtils.priceUnit}" + CMSNavUtils
                .addComma("${prop?.maxPrice}")
        }

        // A missing colour is passed as an empty string; transformGoodsPriceColor decides the
        // result.
        val priceColor = prop?.priceColor ?: "";
        thousandRecommedPrice.setTextColor(CMSNavUtils.transformGoodsPriceColor(priceColor))
        //更多按钮
        if (AppUtils.isGu()) {
            tvMoreColor.setImageResource(R.drawable.ic_add_gu)
        } else {
            tvMoreColor.setImageResource(R.drawable.ic_add_uq)
        }
        //颜色列数
        val columnCount = when (displayMode) {
            "H3", "H+" -> 3
            else -> 4
        }

        // The first bind at this position builds swatches capped at columnCount. For example, 6
        // colours in H3 mode give 3 swatches and the more icon is visible. Later binds only
        // recompute the more icon.
        if (colorAdapters["$position"] == null) {
            val sectionList = mutableListOf<Section>()
            prop?.colorList?.let {
                if (it.size > columnCount) {
                    it.subList(0, columnCount)
                } else {
                    it
                }
            }?.forEach { color ->
                sectionList.add(Section(ItemRecommendColor(productCode, color, null, null)))
            }

            tvMoreColor.visibility = if ((prop?.colorList?.size ?: 0) > columnCount) View.VISIBLE else View.GONE
            // The adapter is stored before updateAsync runs, so the lookup at the adapter
            // assignment below finds it even while the async update is still pending.
            colorAdapters["$position"] = GroupieAdapter()
            colorAdapters["$position"]?.updateAsync(sectionList)
        } else {
            tvMoreColor.visibility = if ((prop?.colorList?.size ?: 0) > columnCount) View.VISIBLE else View.GONE
        }

        // A new grid manager is set on each bind with columnCount spans, so the capped swatches
        // fill exactly one row.
        thousandRecommedColorList.layoutManager = GridLayoutManager(root.context, columnCount)
        thousandRecommedColorList.adapter = colorAdapters["$position"]

        // Only the time_doptimal label shows the original price. HK formats it with commas; other
        // regions print the value truncated by toInt.
        when (prop?.label) {
            "time_doptimal" -> {
                commodityOriginPrice.text = root.context.getString(R.string.original_price) + " "
                originPrice.text = AppUtils.priceUnit + if (AppUtils.isHK()) {
                    CMSNavUtils.addComma(prop.originPrice.toString())
                } else {
                    prop.originPrice?.toInt()
                }
                commodityOriginPrice.visibility = View.VISIBLE
                originPrice.visibility = View.VISIBLE
            }
            else -> {
                commodityOriginPrice.visibility = View.GONE
                originPrice.visibility = View.GONE
            }
        }
        //子条目标签状态设置
        val label = prop?.label
        // The tag is visible only when transformGoodsTag yields non-empty text for the label; its
        // colour comes from the same label.
        if (!label.isNullOrEmpty()) {
            itemThousandRecommedTagTv.visibility = if (CMSNavUtils.transformGoodsTag(label).isNotEmpty()) View.VISIBLE else View.GONE
            itemThousandRecommedTagTv.text = CMSNavUtils.transformGoodsTag(label)
            itemThousandRecommedTagTv.setTextColor(CMSNavUtils.transformTagColor(label))
        } else {
            itemThousandRecommedTagTv.visibility = View.GONE
        }

        // A tap logs the general event when urlLink is set and the product event when productId is
        // set. It then opens the product detail with productCode and commentListFlag set to true,
        // and runs the click callback last.
        root.setOnClickListener {
            if (!urlLink.isNullOrEmpty()) {
                FirebaseHelper(root.context).sendGeneralEvent("click", productCode, urlLink)
            }
            if (productId.isNullOrEmpty().not()) {
                FirebaseHelper(root.context).sendPDPGeneralEvent("click_product", productShortCode, title, productId)
            }

            val bundle = Bundle()
            bundle.putString("productCode", productCode)
            bundle.putBoolean("commentListFlag", true)
            NavProductsDetailUtils.navDetails(bundle, fragment)
            click()
        }
        //收藏
        thousandRecommedCollectIcon.setOnClickListener {
            // Add path, taken when the product is not yet recorded locally as a favourite.
            if (!GoodsCodeUtils.changeLike(prop?.productCode.toString())) {
                val map = HashMap<String, Any>()
                // Each product in the add request is a one-entry map holding its productCode. The
                // remove request instead holds bare codes.
                val item = linkedMapOf(
                    Pair("productCode", productCode)
                )
                val products = ArrayList<Any>()
                products.add(item)
                map["productList"] = products
                // The current value is captured before the request. A LiveData hands its existing
                // value to a new observer at once, and the identity check in the observer skips
                // that earlier response so it does not dismiss the dialog or change the icon.
                val previousResponse = viewModel?.insetCollectResponseListLive?.value
                viewModel?.doInsetLike(map)
                // Dropping the fragment's earlier observers keeps repeated taps from stacking
                // handlers that would each react to one response.
                viewModel?.insetCollectResponseListLive?.removeObservers(fragment.viewLifecycleOwner)
                // The dialog is shown before observing, so each handled response closes it.
                LoadingDialog.show(fragment.activity)
                viewModel?.insetCollectResponseListLive?.observe(fragment.viewLifecycleOwner) {
                    if (it === previousResponse) return@observe
                    LoadingDialog.dismiss(fragment.activity)
                    if (it.success == true) {
                        // Recording the code locally makes changeLike true on later binds and
                        // taps. The price falls back to 0f when maxPrice is null.
                        GoodsCodeUtils.addGoodsCode(
                            productCode,
                            root.context,
                            prop?.fullName.toString(),
                            "",
                            "",
                            prop?.maxPrice ?: 0f,
                            "product_detail"
                        )
                        thousandRecommedCollectIcon.setImageResource(R.drawable.ic_like)
                    } else {
                        // On failure the toast text comes from msgCode, or from an empty code when
                        // msgCode is null.
                        fragment.context?.let { context ->
                            ToastUtils.showCenterToastWithIcon(
                                context,
                                MessageCodeUtils.transformContent((it.msgCode ?: "") as String)
                            )
                        }
                    }
                }
            } else {
                // Remove path. Earlier observers are cleared before the request, for the same
                // reason as in the add path.
                viewModel?.removeCollectResponseListLive?.removeObservers(fragment.viewLifecycleOwner)
                val map = HashMap<String, Any>()
                val products = ArrayList<Any>()
                products.add(productCode)
                map["productList"] = products
                viewModel?.doRemoveLike(map)
                LoadingDialog.show(fragment.activity)
                // On success the local record is dropped and the outline heart is restored. A
                // toast is shown on both success and failure.
                viewModel?.removeCollectResponseListLive?.observe(fragment.viewLifecycleOwner) {
                    LoadingDialog.dismiss(fragment.activity)
                    if (it.success == true) {
                        GoodsCodeUtils.removeGoodsCode(productCode)
                        thousandRecommedCollectIcon.setImageResource(R.drawable.heart_collect_v2)
                        fragment.context?.let {
                            ToastUtils.showCenterToastWithIcon(
                                it,
                                it.resources.getString(R.string.remove_collect_success),
                                R.drawable.ic_check
                            )
                        }
                    } else {
                        fragment.context?.let {
                            ToastUtils.showCenterToastWithIcon(
                                it,
                                it.resources.getString(R.string.remove_collect_failure)
                            )
                        }
                    }
                }
            }
        }
        // Rating views are hidden when evaluationCount equals 0. A null count passes this test,
        // because the equals call then gives null, which is not true.
        if (prop?.evaluationCount?.equals(0) != true) {
            if (prop?.score != null) {
                ivRating.visibility = View.VISIBLE
                ratingNum.visibility = View.VISIBLE
                ratingNumber.visibility = View.VISIBLE
                // The count is capped for display: 1500 shows as "（999+）" and 12 as "（12）".
                if (prop?.evaluationCount != null) {
                    ratingNum.visibility = View.VISIBLE
                    ratingNum.text = if ((prop?.evaluationCount!!) > 999) "（999+）" else "（" + prop?.evaluationCount + "）"
                } else {
                    ratingNum.visibility = View.GONE
                }

                // A score of exactly 0 shows "0". Any other score goes through roundingOffFloat(1)
                // and then the pattern #.0, which always prints one decimal digit, so 4.0 shows as
                // "4.0".
                ratingNumber.text = (if (prop?.score?.toFloat() == 0f) "0" else DecimalFormat("#.0").format(
                    prop?.score?.toFloat()!!.roundingOffFloat(
                        1
                    )
                ).toString())
            } else {
                ivRating.visibility = View.GONE
                ratingNumber.visibility = View.GONE
                ratingNum.visibility = View.GONE
            }
        } else {
            ivRating.visibility = View.GONE
            ratingNumber.visibility = View.GONE
            ratingNum.visibility = View.GONE
        }
        // Horizontal cards can be taller than the list holding them. After layout, the card is
        // measured at its exact current width with unbounded height to get its natural height.
        if(isHorizontal) {
            //手动measure一下
            root.post{
                root.measure(MeasureSpec.makeMeasureSpec(root.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                //如果当前item的高度大于RecycleView的高度，修改RecycleView的高度
                if(root.getParent() != null) {
                    // The cast assumes the card's direct parent is the RecyclerView.
                    val recyclerView = root.getParent() as RecyclerView;
                    // The list's height only ever grows here. A WRAP_CONTENT or MATCH_PARENT
                    // height is negative, so it always compares as smaller and gets replaced by a
                    // fixed pixel height.
                    if(recyclerView.layoutParams.height < root.measuredHeight) {
                        val layoutParams = recyclerView.layoutParams
                        layoutParams.height = root.measuredHeight
                        recyclerView.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    // This uses the same isGrid test as bind, which keeps the inflated layout and the binding cast
    // in step.
    override fun getLayout(): Int {
        return if (prop?.isGrid == true) {
            R.layout.thousand_recommed_item
        } else {
            R.layout.thousand_recommed_vertical_item
        }
    }
}
