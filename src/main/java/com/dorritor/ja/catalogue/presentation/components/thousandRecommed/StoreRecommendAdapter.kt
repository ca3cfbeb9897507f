/*
 * Binds a list of GlobalRecommend products into recommendation cards for a RecyclerView, sizing
 * each card from displayMode, and lets the user open a product or toggle whether it is a favorite.
 * onBindViewHolder fills each card from props[position]: image, name, sex, size range, price, a
 * nested color list, a time-limited label, a sold-out mark and the rating. A nested color adapter
 * is cached per position in colorAdapters. Favorite toggling calls the viewModel and observes its
 * insert or remove LiveData on the fragment's viewLifecycleOwner, with a loading dialog and a
 * toast. GoodsCodeUtils keeps the local liked state that both binding and clicks read.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.cmsConfig.GlobalRecommend
import com.dorritor.ec.app.domain.utils.DataUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.groupie.item.ItemRecommendColor
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.text.SimpleDateFormat

/**
 * props is read by index on every bind and inside click listeners, so its size must match what
 * getItemCount reported.
 */
class StoreRecommendAdapter(
    val props: MutableList<GlobalRecommend>,
    val displayMode: String,
    val viewModel: ThousandRecommedViewModel,
    val fragment: Fragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One GroupieAdapter per bound position, keyed by the position as a string, so rebinding the
     * same position reuses its color adapter instead of creating a new one.
     */
    private val colorAdapters = hashMapOf<String, GroupieAdapter>()

    /**
     * Looks up every card view once when the holder is created, so binding only assigns values.
     */
    class ThousandRecommedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thousandRecommedImage: ImageView = itemView.findViewById(R.id.thousand_recommed_image)
        val thousandRecommedColorList: RecyclerView =
            itemView.findViewById(R.id.thousand_recommed_color_list)
        val itemThousandRecommedTagTv: TextView =
            itemView.findViewById(R.id.item_thousand_recommed_tag_tv)
        val thousandRecommedSex: TextView = itemView.findViewById(R.id.thousand_recommed_sex)
        val thousandRecommedSize: TextView = itemView.findViewById(R.id.thousand_recommed_size)
        val thousandRecommedName: TextView = itemView.findViewById(R.id.thousand_recommed_name)
        val thousandRecommedPrice: TextView = itemView.findViewById(R.id.thousand_recommed_price)
        val discount: TextView = itemView.findViewById(R.id.commodity_tx_discount)
        val thousandRecommedLayout: ConstraintLayout =
            itemView.findViewById(R.id.thousand_recommed_layout)
        val ratingNum: TextView = itemView.findViewById(R.id.rating_num)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val textViewOriginPrince: TextView = itemView.findViewById(R.id.commodity_origin_price)
        val thousandRecommedCollectIcon: ImageView =
            itemView.findViewById(R.id.thousand_recommed_collect_icon)
        val selloutShow: SellOutView = itemView.findViewById(R.id.selloutShow)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ThousandRecommedViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.thousand_recommed_item, parent, false
                )
        )
    }

    /**
     * Fills a recycled holder; views that a branch may hide or change are set in each bind so
     * values from an earlier item do not remain.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ThousandRecommedViewHolder
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val width = holder.itemView.context.resources.displayMetrics.widthPixels
        // Integer division runs first: on a 1080 px wide screen "H" gives 540 and "H+" gives 1080
        // / 5 * 2 = 432; unknown modes fall back to half the width.
        when (displayMode) {
            "H" -> params.width = width / 2
            "H+" -> params.width = width / 5 * 2
            "V" -> params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            else -> params.width = width / 2
        }
        holder.thousandRecommedLayout.layoutParams = params
        GlideApp.with(holder.itemView.context)
            .load(Constant.IMAGE_BASE_URL + props[position].mainPic)
            .into(holder.thousandRecommedImage)
        holder.thousandRecommedName.text = props[position].fullName
        holder.thousandRecommedSex.text = props[position].sex.toString()
        // Size is written only when both bounds are present, for example minSize S and maxSize XL
        // give "S-XL"; otherwise the text is left unchanged.
        if (props[position].minSize.isNotEmpty() && props[position].maxSize.isNotEmpty()) {
            holder.thousandRecommedSize.text = props[position].minSize + "-" + props[position].maxSize
        }
        // minPrice goes through CMSNavUtils.addComma after the "NT$ " prefix, and the text color
        // comes from the item's priceColor code.
        holder.thousandRecommedPrice.text =
            ("NT$ " + CMSNavUtils.addComma(props[position].minPrice.toString()))
        holder.thousandRecommedPrice.setTextColor(
            CMSNavUtils.transformGoodsPriceColor(
                props[position].priceColor
            )
        )
        // Builds one ItemRecommendColor per entry of colorList, all carrying this product's code;
        // each item is later wrapped in its own Section.
        val items = mutableListOf<ItemRecommendColor>()
        for (showColor in props[position].colorList) {
            items.add(ItemRecommendColor(props[position].productCode, null, showColor, null))
        }
        val positionStr = position.toString()
        // Get-or-create on the per-position cache; updateAsync then replaces the cached adapter's
        // contents with this bind's colors.
        var itemAdapter = colorAdapters[positionStr]
        if (itemAdapter == null) {
            itemAdapter = GroupieAdapter()
            colorAdapters[positionStr] = itemAdapter
        }
        itemAdapter?.updateAsync(items.map(::Section))
        // A new horizontal LinearLayoutManager is attached on each bind before the cached adapter
        // is set.
        holder.thousandRecommedColorList.layoutManager =
            LinearLayoutManager(holder.thousandRecommedColorList.context, RecyclerView.HORIZONTAL, false)
        holder.thousandRecommedColorList.adapter = colorAdapters[positionStr]
        // Hidden first so a recycled holder never keeps the label of another item; it is shown
        // below only when the current time falls inside the window.
        holder.discount.visibility = View.GONE
        val discountBegain = props[position].timeLimitedBegin
        val discountEnd = props[position].timeLimitedEnd
        // Both bounds must be non-null and not empty before any date formatting is attempted.
        if (discountBegain != null && discountEnd != null &&
            props[position].timeLimitedBegin != "" && props[position].timeLimitedEnd != ""
        ) {
            val timeNew = System.currentTimeMillis()
            // The label shows the end value in MM/dd form, even though the variable name refers to
            // the beginning.
            val discountBegainStr = SimpleDateFormat("MM/dd").format(discountEnd)
            // Current time, begin and end are each formatted to the same "yyyy:MM月dd日" pattern and
            // parsed back with DataUtil.getStringToDate, so the comparison below uses day-level
            // values.
            val now = SimpleDateFormat("yyyy:MM月dd日").format(timeNew.toDouble())
            val nowTime = DataUtil.getStringToDate(now)
            val discountBegin =
                SimpleDateFormat("yyyy:MM月dd日").format(discountBegain)
            val discountBegainTime = DataUtil.getStringToDate(discountBegin)
            val discountEndingTime = DataUtil.getStringToDate(SimpleDateFormat("yyyy:MM月dd日").format(discountEnd))
            holder.discount.text = "截至 $discountBegainStr 限定價格"
            // A bound that fails to parse becomes 0L; with a begin of 0L the range is 0..end, and
            // with an end of 0L the range is empty for any positive begin, so the label stays
            // hidden.
            if (nowTime != null && nowTime in (discountBegainTime ?: 0L)..(discountEndingTime ?: 0L)) {
                holder.discount.visibility = View.VISIBLE
            }
        }

        // changeLike decides which icon to show: ic_like when it returns true for this product
        // code, the default icon otherwise.
        if (GoodsCodeUtils.changeLike(props[position].productCode)) {
            holder.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_like)
        } else {
            holder.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_collect_default)
        }
        // The sold-out overlay is shown only when hasStock is exactly "N".
        holder.selloutShow.visibility =
            if ((props[position].hasStock.equals("N")))
                View.VISIBLE
            else View.GONE

        // The original price line appears only for the "time_doptimal" label and is hidden
        // otherwise, so recycled holders do not keep it.
        if (props[position].label == "time_doptimal") {
            holder.textViewOriginPrince.text = "原價NT" + props[position].originPrice
            holder.textViewOriginPrince.visibility = View.VISIBLE
        } else {
            holder.textViewOriginPrince.visibility = View.GONE
        }
        holder.itemThousandRecommedTagTv.text = props[position].label
        // Opens the product detail through NavProductsDetailUtils with the product code and
        // commentListFlag set to true, using the position captured at bind time.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("productCode", props[position].productCode)
            bundle.putBoolean("commentListFlag", true)
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        // The branch is chosen from changeLike at click time: a false result adds the favorite, a
        // true result removes it.
        holder.thousandRecommedCollectIcon.setOnClickListener {
            if (!GoodsCodeUtils.changeLike(props[position].productCode)) {
                val map = HashMap<String, String>()
                val params = HashMap<String, String>()
                /*加入收藏*/
                params["productCode"] = props[position].productCode
                // Any earlier observer of this LiveData is removed first, so repeated clicks do
                // not stack observers that would each dismiss the dialog and show a toast.
                viewModel.insetCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                // The request body is a map whose "productList" holds one map with the
                // productCode.
                viewModel.doInsetLike(mapOf("productList" to listOf(params)))

                LoadingDialog.show(fragment.context)
                // The observer stays registered until the next click clears it; it dismisses the
                // loading dialog on every emission.
                viewModel.insetCollectResponseListLive.observe(fragment.viewLifecycleOwner) {
                    LoadingDialog.dismiss(fragment.context)
                    if (it.success == true) {
                        // On success the product is recorded locally with minPrice as a Float, so
                        // later binds and clicks see it as liked.
                        GoodsCodeUtils.addGoodsCode(
                            props[position].productCode,
                            holder.itemView.context,
                            props[position].fullName,
                            "",
                            "",
                            props[position].minPrice.toFloat(),
                            "product_detail"
                        )
                        holder.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_icons_tabbar_favorite_selected)
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1,
                                "加入成功",
                                R.drawable.ic_check
                            )
                        }
                    } else {
                        // On failure the response msg is cast to String and shown without an icon.
                        fragment.context?.let { context ->
                            ToastUtils.showCenterToastWithIcon(
                                context,
                                it.msg as String
                            )
                        }
                    }
                }
            } else {
                // Removal follows the same order as adding: clear old observers, send the request,
                // show the dialog, then observe.
                viewModel.removeCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                // Unlike the add request, productList here holds the bare product code strings.
                viewModel.doRemoveLike(mapOf("productList" to listOf(props[position].productCode)))
                LoadingDialog.show(fragment.context)
                viewModel.removeCollectResponseListLive.observe(fragment.viewLifecycleOwner) {
                    LoadingDialog.dismiss(fragment.context)
                    if (it.success == true) {
                        // Removing the code from the local record makes changeLike return false
                        // afterwards, so the next click adds the product again.
                        GoodsCodeUtils.removeGoodsCode(props[position].productCode)
                        holder.thousandRecommedCollectIcon.setImageResource(R.drawable.ic_collect_default)

                        fragment.context?.let { context ->
                            ToastUtils.showCenterToastWithIcon(
                                context,
                                context.resources.getString(R.string.remove_collect_success),
                                R.drawable.ic_check
                            )
                        }
                    } else {
                        fragment.context?.let { context ->
                            ToastUtils.showCenterToastWithIcon(
                                context,
                                context.resources.getString(R.string.remove_collect_failure)
                            )
                        }
                    }
                }
            }
        }
        // With an evaluationCount of 0 both rating views are hidden; otherwise the count is shown
        // in parentheses, for example 12 gives "(12)".
        if (props[position].evaluationCount != 0) {
            holder.ratingNum.text = "(${props[position].evaluationCount})"
            // A null score is passed to NumberTransformUtils.numberTransform as an empty string.
            holder.ratingBar.rating =
                NumberTransformUtils.numberTransform(props[position].score?.toString() ?: "")
        } else {
            holder.ratingBar.visibility = View.GONE
            holder.ratingNum.visibility = View.GONE
        }

    }

    /**
     * The item count is the current size of props.
     */
    override fun getItemCount(): Int {
        return props.size
    }
}
