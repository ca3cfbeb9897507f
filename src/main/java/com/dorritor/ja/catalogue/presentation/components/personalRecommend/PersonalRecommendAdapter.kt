/*
 * Fills product recommendation cards in a RecyclerView from initList, which init seeds from a deep
 * clone of props and loadMore extends. onBindViewHolder sizes each card from the screen width. It
 * then fills the rank badge, like icon, limited-offer date, image, name, sizes, prices, colour
 * chips, tag and rating, and grows the parent RecyclerView to the tallest measured card. Tapping a
 * card sends a click event and opens product detail through NavProductsDetailUtils. Tapping the
 * heart adds or removes a like through the view model's LiveData and keeps the flags map and
 * GoodsCodeUtils in step.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageFragment
import com.dorritor.ja.catalogue.presentation.productdetail.ProductInfoFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import timber.log.Timber
import java.text.DecimalFormat
import java.util.Locale

/**
 * displayMode "rank" turns on the rank badge; with AppUtils.isGu() it also gives narrower cards
 * and three colour columns. isSimilar stops the click event from being sent, and title picks the
 * content source that goes with it.
 */
class PersonalRecommendAdapter(
    var props: MutableList<NewCertonaProductListResponse.PropItem>,
    var displayMode: String,
    val viewModel: PersonalRecommendViewModel,
    val fragment: Fragment,
    val isSimilar: Boolean = false,
    val title: String? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to a no-op, so until setClick is called a card tap only sends the event and
     * navigates.
     */
    private var mClick: (Int) -> Unit = {}
    /**
     * Holds like state keyed by adapter position as a string, not by product code.
     * onBindViewHolder rewrites the entry on each bind, and the heart listener reads and updates
     * it.
     */
    val flags = HashMap<String, Boolean>()
    /**
     * Backs getItemCount and every bind. It is filled once in init and only appended to by
     * loadMore, so adding or removing entries in props afterwards does not change what is shown.
     */
    val initList = mutableListOf<NewCertonaProductListResponse.PropItem>()
    /**
     * Holds the largest name line count seen so far, shared across all binds; the post block on
     * the name view reads and raises it.
     */
    private var maxLine: Int = 0
    private var maxHeight: Int = 0

    init {
        // Starts every initial position as unliked; onBindViewHolder then sets the real value from
        // GoodsCodeUtils.changeLike.
        props.forEachIndexed { index, propItem ->
            flags[index.toString()] = false
        }
        // The deep-cloned result is cast back to a collection of PropItem before it is appended.
        initList.addAll(DeepCloneUtil.deepClone(props.toMutableList()) as Collection<NewCertonaProductListResponse.PropItem>)
    }


    /**
     * Stores the callback that runs with the adapter position on each card tap, before navigation.
     */
    fun setClick(click: (Int) -> Unit) {
        mClick = click
    }

    /**
     * Every holder is a PersonalRecommendViewHolder, which the cast at the top of onBindViewHolder
     * relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.personal_recommend_item, parent, false)
        return PersonalRecommendViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PersonalRecommendViewHolder
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Card width is integer arithmetic on the screen width. At 1080 px, a rank card with
        // AppUtils.isGu() gets 1080 / 3 = 360, and any other card gets (1080 / 5) * 2 = 432.
        val width = holder.itemView.context.resources.displayMetrics.widthPixels
        if (displayMode == "rank" && AppUtils.isGu()) {
            layoutParams.width = width / 3
        } else {
            layoutParams.width = (width / 5) * 2
        }

        holder.personalRecommendLayout.layoutParams = layoutParams
        // In rank mode, position 0 shows "1". With AppUtils.isGu() the number sits on a background
        // chosen by position: the first three get yellow, gray and brown, later ones the normal
        // shape. Otherwise the number goes straight into the plain number text.
        if (displayMode == "rank") {
            if (AppUtils.isGu()) {
                holder.personalRecommendNumIcon.visibility = View.GONE
                holder.personalRecommendNumIconGu.visibility = View.VISIBLE
                holder.personalRecommendNum.text = (position + 1).toString()
                when (position) {
                    0 -> {
                        holder.personalRecommendNumBg.setBackgroundResource(R.drawable.triangle_yellow_shape)
                    }

                    1 -> {
                        holder.personalRecommendNumBg.setBackgroundResource(R.drawable.triangle_gray_shape)
                    }

                    2 -> {
                        holder.personalRecommendNumBg.setBackgroundResource(R.drawable.triangle_brown_shape)
                    }

                    else -> {
                        holder.personalRecommendNumBg.setBackgroundResource(R.drawable.triangle_normal_shape)

                    }
                }

            } else {
                holder.personalRecommendNumIconGu.visibility = View.GONE
                holder.personalRecommendNumIcon.visibility = View.VISIBLE
                holder.personalRecommendNumIcon.text = (position + 1).toString()
            }
        } else {
            // Outside rank mode both badges are hidden, so a recycled holder never keeps a number.
            holder.personalRecommendNumIcon.visibility = View.GONE
            holder.personalRecommendNumIconGu.visibility = View.GONE
        }

        // Becomes empty when productCode is null; the like requests and navigation below then
        // carry an empty code.
        val goodsProductCode = initList[position].productCode ?: ""
        // A product that the data marks with collectStatus "Y" is registered with GoodsCodeUtils
        // before the like check below, so it shows as liked.
        if ("Y" == (initList[position].collectStatus ?: "")) {
            GoodsCodeUtils.addGoodsCode(
                goodsProductCode,
                holder.itemView.context,
                initList[position].fullName.toString(),
                "",
                "",
                initList[position].maxPrice ?: 0f,
                "product_detail"
            )
        }

        // The flag and icon are set on every bind, so a recycled holder never keeps the like
        // state of the product it showed before.
        if (GoodsCodeUtils.changeLike(goodsProductCode)) {
            flags[position.toString()] = true
            holder.personalRecommendCollectIcon.setImageResource(R.drawable.ic_like)
        } else {
            flags[position.toString()] = false
            holder.personalRecommendCollectIcon.setImageResource(R.drawable.heart_collect_v2)
        }

        if (initList[position].hasStock == "N") {
            holder.selloutShow.visibility = View.VISIBLE
        } else {
            holder.selloutShow.visibility = View.GONE
        }
        // The label shows only when both bounds are present and begin <= now <= end. Its text
        // always names the end date.
        if (initList[position].timeLimitedBegin != null && initList[position].timeLimitedEnd != null) {
            val timeLimitedBegin = initList[position].timeLimitedBegin
            val timeLimitedEnd = initList[position].timeLimitedEnd
            try {
                // 获取当前时间的毫秒表示
                val currentTimeMillis = System.currentTimeMillis()
                // HK with en_GB gets an English month abbreviation. HK in any other language gets
                // the month-day pattern in the default format locale. All other regions use
                // DateUtil.formatDateForTW.
                if (AppUtils.isHK()) {
                    var formattedDate = ""
                    formattedDate = if (LanguageUtil.getLanguage() == "en_GB") {

                        DateUtil.formatDateForHK(
                            timeLimitedEnd ?: 0L,
                            "MMM dd",
                            Locale.ENGLISH
                        )


                    } else {
                        DateUtil.formatDateForHK(
                            timeLimitedEnd ?: 0L,
                            "MM月dd日",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                    }
                    (holder as PersonalRecommendViewHolder).personalRecommendDiscount.text =
                        String.format(
                            holder.itemView.context.getString(R.string.limited_offer_hk),
                            formattedDate
                        )
                } else {
                    // 转换为台湾时区
                    val formattedDate = DateUtil.formatDateForTW(
                        timeLimitedEnd ?: 0L,
                    )
                    // 使用格式化后的日期
                    (holder as PersonalRecommendViewHolder).personalRecommendDiscount.text =
                        String.format(
                            holder.itemView.context.getString(R.string.limited_offer),
                            formattedDate
                        )
                }

                // Hides the label after the end or before the begin. For example, with begin 1000,
                // end 2000 and now 2500, the label is hidden.
                if (currentTimeMillis > (timeLimitedEnd
                        ?: 0L) || (timeLimitedBegin
                        ?: 0L) > currentTimeMillis
                ) {
                    (holder as PersonalRecommendViewHolder).personalRecommendDiscount.visibility =
                        View.GONE
                } else {
                    (holder as PersonalRecommendViewHolder).personalRecommendDiscount.visibility =
                        View.VISIBLE
                    // Posted so the label is laid out again after the current pass, once it has
                    // become visible.
                    holder.personalRecommendDiscount.post {
                        holder.personalRecommendDiscount.requestLayout()
                    }
                }

            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
                holder.personalRecommendDiscount.visibility = View.GONE
            }

        } else {
            holder.personalRecommendDiscount.visibility = View.GONE
        }

        // The image width follows the same rule as the card. The height is width / 3 * 4 in
        // integer steps, so 432 gives 144 * 4 = 576 and 360 gives 480.
        val imageLayoutParams = holder.personalRecommendImage.layoutParams
        if (displayMode == "rank" && AppUtils.isGu()) {
            imageLayoutParams.width = width / 3
        } else {
            imageLayoutParams.width = (width / 5) * 2
        }

        imageLayoutParams.height = imageLayoutParams.width / 3 * 4
        holder.personalRecommendImage.layoutParams = imageLayoutParams

        GlideApp.with(holder.itemView.context)
            .load(
                getImagePath(
                    initList[position].mainFirstPic,
                    initList[position].productCode
                )
            )
            .into(holder.personalRecommendImage)

        // With a name, the title is "name code"; otherwise the full name is used.
        if (initList[position].name != null) {
            holder.personalRecommendName.text = initList[position].name + " " +
                    initList[position].code
        } else {
            holder.personalRecommendName.text = initList[position].fullName
        }
        // Runs after layout, when lineCount is known. The first three positions only raise maxLine
        // to their largest line count. A later name with at least maxLine lines requests a
        // relayout and sets maxLine to its own count.
        holder.personalRecommendName.post {
            if (position < 3) {
                maxLine = maxLine.coerceAtLeast(
                    (holder as PersonalRecommendViewHolder).personalRecommendName.lineCount
                )

            } else {
                if ((holder as PersonalRecommendViewHolder).personalRecommendName.lineCount >= maxLine) {
                    holder.personalRecommendName.requestLayout()
                    maxLine = holder.personalRecommendName.lineCount

                }
            }

        }

        // The size range is appended only when both minSize and maxSize are non-empty. Sex "M"
        // with sizes "S" and "XL" gives "M, S-XL"; otherwise only sex shows, and a null sex reads
        // "null".
        var sex = (initList[position].sex).toString()
        if (initList[position].minSize != null && initList[position].minSize!!.length > 0) {
            if (initList[position].maxSize != null && initList[position].maxSize!!.length > 0) {
                sex = sex + ", " + initList[position].minSize + "-" + initList[position].maxSize
            }
        }
        holder.personalRecommendSex.text = sex

        // Equal min and max prices give a single price. Otherwise the text is a range of unit plus
        // min, "-", unit plus max, with each number passed through CMSNavUtils.addComma.
        if (initList[position].minPrice == initList[position].maxPrice) {
            holder.personalRecommendPrice.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(initList[position].minPrice.toString())
        } else {
            holder.personalRecommendPrice.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(initList[position].minPrice.toString()) +
                        "-" + AppUtils.priceUnit + CMSNavUtils.addComma(initList[position].maxPrice.toString())
        }

        // priceColor must be non-null at this point, because the !! throws otherwise.
        holder.personalRecommendPrice.setTextColor(CMSNavUtils.transformGoodsPriceColor(initList[position].priceColor!!))
        // Only the label "time_doptimal" shows the original price. In HK it is comma-formatted
        // from its string form; elsewhere it is cut to an Int, so 1990.9 shows as 1990.
        if (initList[position].label == "time_doptimal") {
            holder.personalRecommendOriginPrice.text =
                "${holder.itemView.context.getString(R.string.original_price)} "
            holder.originPrice.text =
                AppUtils.priceUnit + if (AppUtils.isHK()) (CMSNavUtils.addComma(initList[position].originPrice.toString()))
                else (initList[position].originPrice?.toInt())
            holder.personalRecommendOriginPrice.visibility = View.VISIBLE
            holder.originPrice.visibility = View.VISIBLE
            holder.personalRecommendOriginPrice.post {
                (holder as PersonalRecommendViewHolder).personalRecommendOriginPrice.requestLayout()
                holder.originPrice.requestLayout()
            }

        } else {
            holder.personalRecommendOriginPrice.visibility = View.GONE
            holder.originPrice.visibility = View.GONE
        }
        // Sets both the column count and the number of chips shown: 4, or 3 in rank mode with
        // AppUtils.isGu().
        var spanCount = 4
        if (displayMode == "rank" && AppUtils.isGu()) {
            spanCount = 3
        }


        holder.personalRecommendColorList.layoutManager =
            GridLayoutManager(holder.personalRecommendColorList.context, spanCount)

        if (AppUtils.isGu()) {
            holder.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
        } else {
            holder.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
        }
        // With spanCount 4, six colours show the first four chips plus the more icon. Exactly four
        // colours show all four and no icon, and fewer are passed in unchanged.
        holder.tvMoreColor.visibility =
            if ((initList[position].colorList?.size ?: 0) > spanCount) View.VISIBLE else View.GONE
        val colorAdapter =
            PersonalRecommendColorAdapter(if ((initList[position].colorList?.size ?: 0) >= spanCount) initList[position].colorList?.subList(
                0,
                spanCount
            ) else initList[position].colorList)
        holder.personalRecommendColorList.adapter = colorAdapter
        val label = initList[position].label
        // A label that CMSNavUtils.transformGoodsTag maps to null or empty also hides the tag.
        if (label.isNullOrEmpty()) {
            holder.tagTextView.visibility = View.GONE
        } else {
            holder.tagTextView.visibility =
                if (CMSNavUtils.transformGoodsTag(label).isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.tagTextView.text = CMSNavUtils.transformGoodsTag(label)
            holder.tagTextView.setTextColor(CMSNavUtils.transformTagColor(label))
        }

        // Runs in this order: the callback, then the click event unless isSimilar, then navigation
        // to product detail with the code and two true flags in the bundle.
        holder.itemView.setOnClickListener {
            mClick.invoke(position)
            if (!isSimilar) {
                sendClickCertonaData(position.toString(), goodsProductCode)
            }
            val bundle = Bundle()
            bundle.putString("productCode", goodsProductCode)
            bundle.putBoolean("commentListFlag", true)
            bundle.putBoolean("isCertonaProduct", true)
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        holder.personalRecommendCollectIcon.setOnClickListener {
            // Items added by loadMore have no flag yet and count as not liked
            if (flags[position.toString()] != true) {
                // Adding a like sends the code as a one-entry list of maps under productList.
                val params = HashMap<String, Any>()
                params["productList"] = arrayListOf(
                    linkedMapOf(
                        "productCode" to (goodsProductCode),
                    )
                )
                viewModel.doInsetLike(params)
                // Observers registered by earlier taps under this view lifecycle are removed
                // first, so a response runs only the newest handler.
                viewModel.insetCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                LoadingDialog.show(fragment.activity)
                viewModel.insetCollectResponseListLive.observe(fragment.viewLifecycleOwner) {
                    LoadingDialog.dismiss(fragment.activity)
                    // On success, the product is recorded in GoodsCodeUtils, the flag is set and
                    // the icon switches to liked. On failure, the flag is reset and a toast shows
                    // the message mapped from msgCode.
                    if (it.success == true) {
                        GoodsCodeUtils.addGoodsCode(
                            goodsProductCode,
                            holder.itemView.context,
                            initList[position].fullName.toString(),
                            "",
                            "",
                            initList[position].maxPrice ?: 0f,
                            "product_detail"
                        )
                        flags[position.toString()] = true
                        holder.personalRecommendCollectIcon.setImageResource(R.drawable.ic_like)
                    } else {
                        flags[position.toString()] = false
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1,
                                MessageCodeUtils.transformContent((it.msgCode ?: "") as String)
                            )
                        }
                    }
                }
            } else {
                // Removing a like sends a plain list holding the code. Success clears
                // GoodsCodeUtils, the flag and the icon and shows a confirmation toast; failure
                // keeps the flag true and shows the failure text.
                viewModel.removeCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                val params = HashMap<String, Any>()
                params["productList"] = arrayListOf(
                    goodsProductCode
                )
                viewModel.doRemoveLike(params)
                LoadingDialog.show(fragment.activity)
                viewModel.removeCollectResponseListLive.observe(fragment.viewLifecycleOwner) {
                    LoadingDialog.dismiss(fragment.activity)
                    if (it.success == true) {
                        GoodsCodeUtils.removeGoodsCode(goodsProductCode)
                        flags[position.toString()] = false
                        holder.personalRecommendCollectIcon.setImageResource(R.drawable.heart_collect_v2)
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1,
                                it1.resources.getString(R.string.remove_collect_success),
                                R.drawable.ic_check
                            )
                        }
                    } else {
                        flags[position.toString()] = true
                        fragment.context?.let { it1 ->
                            ToastUtils.showCenterToastWithIcon(
                                it1,
                                it1.resources.getString(R.string.remove_collect_failure)
                            )
                        }
                    }
                }
            }
        }
        // Zero reviews hide the whole rating row. A null count still shows the star and score but
        // hides the count. Counts above 999 read "（999+）", so 1500 shows that way.
        if (initList[position].evaluationCount == 0) {
            holder.ivRating.visibility = View.GONE
            holder.ratingNum.visibility = View.GONE
            holder.ratingNumber.visibility = View.GONE
        } else {
            holder.ivRating.visibility = View.VISIBLE
            holder.ratingNumber.visibility = View.VISIBLE
            if (initList[position].evaluationCount != null) {
                holder.ratingNum.visibility = View.VISIBLE
                holder.ratingNum.text =
                    if ((initList[position].evaluationCount ?: 0) > 999) "（999+）" else "（${initList[position].evaluationCount}）"
            } else {
                holder.ratingNum.visibility = View.GONE
            }

            // A null score or a score of exactly 0 shows "0". Any other score is rounded by
            // roundingOffFloat(1) and printed with DecimalFormat "#.0", so 4.0 shows as "4.0".
            holder.ratingNumber.text =
                if (initList[position].score != null) ((if (initList[position].score!!.toFloat() == 0f) "0" else DecimalFormat(
                    "#.0"
                ).format(((initList[position].score!!).toFloat()).roundingOffFloat(1)))) else "0"
        }


        // After layout, the card is measured at its width with unbounded height, and the parent
        // RecyclerView's height is raised to that size if it is smaller. The parent only grows. A
        // WRAP_CONTENT parent, whose height value is -2, gets a fixed pixel height on the first
        // pass.
        holder.itemView.apply {
            post {
                measure(
                    View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (this.parent != null && (this.parent as RecyclerView).layoutParams!!.height < measuredHeight) {
                    (this.parent as RecyclerView).layoutParams =
                        (this.parent as RecyclerView).layoutParams.apply {
                            height = measuredHeight

                        }
                }
            }
        }
    }

    /**
     * Counts initList, so items added through loadMore are included.
     */
    override fun getItemCount(): Int {
        return initList.size
    }


    /**
     * A null or empty picture falls back to a path built from imgBaseUrl and the product code. A
     * value without "http" is prefixed with imgBaseUrl, so "/p/1.jpg" becomes imgBaseUrl +
     * "/p/1.jpg". Anything containing "http" is used unchanged.
     */
    private fun getImagePath(colorPic: String?, productCode: String?): String {
        if (colorPic.isNullOrEmpty()) {
            return "${DefaultAppConfig.shared.imgBaseUrl}/hmall/test/${productCode}/main/first/1000/1.jpg"
        }
        return if (!colorPic.contains("http")) {
            DefaultAppConfig.shared.imgBaseUrl + colorPic
        } else {
            colorPic
        }
    }

    /**
     * Looks up every child view once when the holder is created, so each bind only sets values.
     */
    class PersonalRecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val personalRecommendLayout: ConstraintLayout =
            itemView.findViewById(R.id.personal_recommend_layout)
        val personalRecommendImage: ImageView = itemView.findViewById(R.id.personal_recommend_image)
        val selloutShow: SellOutView = itemView.findViewById(R.id.selloutShow)
        val personalRecommendColorList: RecyclerView = itemView.findViewById(R.id.personal_recommend_color_list)
        val tvMoreColor: ImageView = itemView.findViewById(R.id.tv_more_color)
        val tagTextView: TextView = itemView.findViewById(R.id.product_tag)

        val personalRecommendDiscount: TextView = itemView.findViewById(R.id.personal_recommend_discount)
        val personalRecommendSex: TextView = itemView.findViewById(R.id.personal_recommend_sex)
        val personalRecommendName: TextView = itemView.findViewById(R.id.personal_recommend_name)
        val personalRecommendPrice: TextView = itemView.findViewById(R.id.personal_recommend_price)
        val personalRecommendOriginPrice: TextView =
            itemView.findViewById(R.id.personal_recommend_origin_price)
        val originPrice: TextView = itemView.findViewById(R.id.origin_price)
        val ratingNum: TextView = itemView.findViewById(R.id.rating_num)
        val ivRating: ImageView = itemView.findViewById(R.id.iv_rating)
        val ratingNumber: TextView = itemView.findViewById(R.id.rating_number)
        val personalRecommendCollectIcon: ImageView =
            itemView.findViewById(R.id.personal_recommend_collect_icon)

        val personalRecommendNumIcon: TextView =
            itemView.findViewById(R.id.personal_recommend_num_icon)
        val personalRecommendNumIconGu: ConstraintLayout =
            itemView.findViewById(R.id.personal_recommend_num_icon_gu)
        val personalRecommendNum: TextView =
            itemView.findViewById(R.id.personal_recommend_num)
        val personalRecommendNumBg: View =
            itemView.findViewById(R.id.personal_recommend_num_bg)
    }

    /**
     * Returns without sending when the fragment has no context. The source entry point comes from
     * the fragment's type and the content source from title, and unmatched values send "". The
     * position is the adapter position as a string.
     */
    private fun sendClickCertonaData(position: String, goodsProductCode: String) {
        val context = fragment.context ?: return
        val sourceEntryPoint = when (fragment) {
            is ProductInfoFragment -> "l4"
            is CollectFragment -> "collect"
            is LTwoPageFragment -> "l2"
            else -> ""
        }
        val contentFrom = when (title) {
            "general" -> "ranking"
            "association_view" -> "people_also_viewed"
            "association_purchase" -> "people_also_purchased"
            else -> ""
        }

        FirebaseHelper(context).sendPDPGeneralEvent(
            "click_product", contentFrom, sourceEntryPoint, goodsProductCode, "", "", "",
            "", position, "null"
        )
    }

    /**
     * Appends the caller's items without cloning them and without adding flags entries, then
     * notifies the inserted range. With 10 items and 5 new ones, the range is positions 10 to 14.
     */
    fun loadMore(props: MutableList<NewCertonaProductListResponse.PropItem>) {
        val initPosition = initList.size
        initList.addAll(props)
        notifyItemRangeInserted(initPosition, props.size)
    }
}
