/*
 * Binds one product card of a daily ranking grid as a Groupie BindableItem, turning a
 * NewCertonaProductListResponse.PropItem into a half-screen-wide tile. The tile shows the rank,
 * image, name, sizes, price, tag, rating and a limited-time label. bind also wires three kinds of
 * click: on a color it opens product detail, on the image it sends an analytics event and then
 * opens detail, and on the heart it adds or removes a like through DailyRankingViewModel. The like
 * result comes back through LiveData observed on the fragment's view lifecycle, so the fragment's
 * view must exist when the heart is tapped. The flags field carries the liked state from bind to
 * the click handler and its observers.
 */
package com.dorritor.ja.catalogue.certona.adapter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendColorAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.xwray.groupie.databinding.BindableItem
import timber.log.Timber
import java.text.DecimalFormat
import java.util.Locale

/**
 * index is zero-based and is shown plus one as the rank number. mGender is used only to build the
 * analytics category when the image is clicked.
 */
class ItemDailyRankPersonalRecommend(
    var fragment: Fragment,
    val prop: NewCertonaProductListResponse.PropItem,
    val viewModel: DailyRankingViewModel,
    private val index: Int,
    private var mGender: String? = null
) :
    BindableItem<PersonalRecommendItemGuBinding>() {
    private var maxHeight: Int = 0
    /**
     * Holds the binding from the latest bind, so click listeners and LiveData observers update
     * whichever views this item was last bound to.
     */
    var mBinding: PersonalRecommendItemGuBinding? = null
    /**
     * True while the product counts as liked. bind sets it from GoodsCodeUtils.changeLike, and the
     * like observers update it; the heart click reads it to choose between adding and removing.
     */
    var flags: Boolean = false
    override fun bind(viewBinding: PersonalRecommendItemGuBinding, position: Int) {

        mBinding = viewBinding

        // recommend layout
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val w = mBinding?.root?.context?.resources?.displayMetrics?.widthPixels
        w?.let {
            // The card takes half the screen width, matching two columns; for example, 1080 px
            // gives 540 px.
            params.width = w / 2
        }
        mBinding?.personalRecommendLayout?.layoutParams = params

        // ranking number
        mBinding?.personalRecommendNum?.text = (index + 1).toString()

        // photo
        val layoutParams = mBinding?.personalRecommendImage?.layoutParams
        if (layoutParams != null && w != null) {
            layoutParams.width = w / 2
            // Keeps a 3:4 image ratio using integer math: 540 / 3 = 180, then 180 * 4 = 720 px
            // high.
            layoutParams.height = layoutParams.width / 3 * 4
            mBinding?.personalRecommendImage?.layoutParams = layoutParams
        }
        mBinding?.root?.context?.let {
            Glide.with(it).load(getImagePath(prop.mainFirstPic)).into(mBinding?.personalRecommendImage!!)
        }

        // product name
        if (prop.name != null) {
            mBinding?.personalRecommendName?.text = "${prop.name} ${prop.code}"
        } else {
            mBinding?.personalRecommendName?.text = prop.fullName
        }

        // sex, minSize, maxSize
        var sexInfo = prop.sex.toString()
        val minSize = prop.minSize
        val maxSize = prop.maxSize
        // Shows a range only when both sizes exist and differ, for example "S-XL". Otherwise it
        // shows whichever single size is present, and adds nothing when both are empty.
        if (!minSize.isNullOrEmpty() && !maxSize.isNullOrEmpty() && minSize != maxSize) {
            sexInfo += ", ${prop.minSize}-${prop.maxSize}"
        } else if (!prop.minSize.isNullOrEmpty()) {
            sexInfo += ", ${prop.minSize}"
        } else if (!prop.maxSize.isNullOrEmpty()) {
            sexInfo += ", ${prop.maxSize}"
        }
        mBinding?.personalRecommendSex?.text = sexInfo

        // price
        if (prop.minPrice == prop.maxPrice) {
            mBinding?.personalRecommendPrice?.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma(prop.minPrice.toString())}"
        } else {
            mBinding?.personalRecommendPrice?.text =
                "${AppUtils.priceUnit}${
                    CMSNavUtils.addComma(
                        prop.minPrice.toString()
                    )
                }-${AppUtils.priceUnit}${CMSNavUtils.addComma(prop.maxPrice.toString())}"
        }
        // A null priceColor is passed as an empty string, so the color mapping always gets a
        // value.
        mBinding?.personalRecommendPrice?.setTextColor(
            CMSNavUtils.transformGoodsPriceColor(
                prop.priceColor ?: ""
            )
        )

        // Only this label shows the original price. In HK it is comma-formatted; elsewhere it is
        // cut to an Int, so 1990.9 is shown as 1990.
        if (prop.label == "time_doptimal") {
            // original price
            mBinding?.personalRecommendOriginPrice?.text =
                mBinding?.root?.context?.getString(R.string.original_price) + " "
            mBinding?.originPrice?.text =
                "${AppUtils.priceUnit}${if (AppUtils.isHK()) CMSNavUtils.addComma(prop.originPrice.toString()) else prop.originPrice?.toInt()
                }"
            mBinding?.personalRecommendOriginPrice?.visibility = View.VISIBLE
            mBinding?.originPrice?.visibility = View.VISIBLE
            // Queues a relayout of both price labels after the current pass so their newly visible
            // text is measured again.
            mBinding?.personalRecommendOriginPrice?.post {
                mBinding?.personalRecommendOriginPrice?.requestLayout()
                mBinding?.originPrice?.requestLayout()
            }
        } else {
            mBinding?.personalRecommendOriginPrice?.visibility = View.GONE
            mBinding?.originPrice?.visibility = View.GONE
        }


        // collection
        if (GoodsCodeUtils.changeLike(prop.productCode!!)) {
            // This state decides which branch the heart click takes later.
            flags = true
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like)
        } else {
            flags = false
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like_unable)
        }

        // more color icon
        if (AppUtils.isGu()) {
            viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
        } else {
            viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
        }
        // The plus icon appears only when more colors exist than the four the grid can show.
        viewBinding.tvMoreColor.visibility = if ((prop.colorList?.size ?: 0) > 4) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // color list, at most four entries
        mBinding?.personalRecommendColorList?.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            // The grid has four columns, so six colors are cut to the first four and fit in one
            // row.
            val list = if ((prop.colorList?.size ?: 0) > 4) {
                prop.colorList?.subList(0, 4)
            } else {
                prop.colorList
            }
            // Tapping any color opens the same product detail with commentListFlag false; the
            // tapped color itself is not passed on.
            it.adapter = PersonalRecommendColorAdapter(list) {
                val bundle = Bundle()
                bundle.putString("productCode", prop.productCode!!)
                bundle.putBoolean("commentListFlag", false)
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
        }

        // tag
        val tag = prop.label
        if (!tag.isNullOrEmpty()) {
            // A label that CMSNavUtils.transformGoodsTag maps to an empty string hides the tag,
            // even though the text and color are still set.
            mBinding?.productTag?.visibility =
                if (CMSNavUtils.transformGoodsTag(tag).isEmpty()) View.GONE else View.VISIBLE
            mBinding?.productTag?.text = CMSNavUtils.transformGoodsTag(tag)
            mBinding?.productTag?.setTextColor(CMSNavUtils.transformTagColor(tag))
        } else {
            mBinding?.productTag?.visibility = View.GONE
        }

        // eva info
        if ((prop.evaluationCount ?: 0) > 0) {
            viewBinding.evaluation.visibility = View.VISIBLE
            // Counts above 999 show as "(999+)", so 1500 appears as "(999+)" and 42 as "(42)".
            viewBinding.commodityCount.text =
                "(${if ((prop.evaluationCount ?: 0) > 999) "999+" else prop.evaluationCount.toString()})"
            viewBinding.ratingNumber.text = prop.score?.let { score ->
                if (score.toFloat() == 0f) {
                    "0"
                } else {
                    // The pattern "#.0" always prints one decimal and no leading zero, so 4.5
                    // prints as "4.5" and a value under 1 begins with the point. A zero or null
                    // score shows "0".
                    val df = DecimalFormat("#.0")
                    df.format(score.toFloat().roundingOffFloat(1))
                }
            } ?: "0"
            viewBinding.commodityCount.visibility = View.VISIBLE
            viewBinding.ivRating.visibility = View.VISIBLE
            viewBinding.ratingNumber.visibility = View.VISIBLE
        } else {
            viewBinding.evaluation.visibility = View.GONE
        }

        // product image
        mBinding?.personalRecommendImage?.setOnClickListener {
            // The event category is "Ranking_<gender>_All", with the gender derived from mGender.
            // The position is the adapter position passed to bind, not index.
            fragment.context?.let { context ->
                FirebaseHelper(context).sendPDPGeneralEvent(
                    eventAction = "click_product",
                    eventLabel = "ranking",
                    eventCategory = "Ranking_${
                        FirebaseHelper.getGender(
                            mGender
                        )
                    }_All",
                    productId = prop.productCode ?: "",
                    testInformation = "null",
                    position = position.toString()
                )
            }
            // Image clicks mark the detail request with isCertonaProduct, which the color clicks
            // do not send.
            val bundle = Bundle()
            bundle.putString("productCode", prop.productCode)
            bundle.putBoolean("isCertonaProduct", true)
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }

        // limited-time offer
        val timeLimitedBegin = prop.timeLimitedBegin
        val timeLimitedEnd = prop.timeLimitedEnd
        // Both bounds must be present, and they are compared with currentTimeMillis, so they are
        // epoch milliseconds. The end date is formatted as "MMM dd" in English for HK en_GB, as
        // "MM月dd日" for other HK languages, and by formatDateForTW elsewhere.
        if (timeLimitedBegin != null && timeLimitedEnd != null) {
            try {
                val curTime = System.currentTimeMillis()
                val endDate: String?
                if (AppUtils.isHK()) {
                    endDate = if (LanguageUtil.getLanguage() == "en_GB") {
                        DateUtil.formatDateForHK(timeLimitedEnd, "MMM dd", Locale.ENGLISH)
                    } else {
                        DateUtil.formatDateForHK(
                            timeLimitedEnd,
                            "MM月dd日",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                    }
                } else {
                    endDate = DateUtil.formatDateForTW(timeLimitedEnd)
                }
                mBinding?.personalRecommendDiscount?.let {
                    val validText = if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer
                    // The text is set even when the offer is outside its window; visibility alone
                    // decides whether it is seen.
                    it.text = String.format(mBinding?.root?.context?.getString(validText) ?: "", endDate)
                }
                // Both bounds are inclusive, so a card bound exactly at timeLimitedEnd still shows
                // the label.
                if (curTime <= timeLimitedEnd && curTime >= timeLimitedBegin) {
                    mBinding?.personalRecommendDiscount?.visibility = View.VISIBLE
                    mBinding?.personalRecommendDiscount?.post {
                        mBinding?.personalRecommendDiscount?.requestLayout()
                    }
                } else {
                    mBinding?.personalRecommendDiscount?.visibility = View.GONE
                }

            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
                // Any failure while formatting or reading the string hides the label rather than
                // showing stale text.
                mBinding?.personalRecommendDiscount?.visibility = View.GONE
            }
        } else {
            mBinding?.personalRecommendDiscount?.visibility = View.GONE
        }

        // collection
        mBinding?.personalRecommendCollectIcon?.setOnClickListener {
            // Not liked, so the click adds a like. The request body has the shape {"productList":
            // [{"productCode": code}]}.
            if (!flags) {
                val product = linkedMapOf(
                    Pair("productCode", prop.productCode ?: "")
                )

                val itemList = arrayListOf<Any>(product)

                val gsonString: MutableMap<String, Any> =
                    hashMapOf()
                gsonString["productList"] = itemList

                // Clears earlier observers before observing again so repeated taps do not stack
                // handlers on the same LiveData. removeObservers drops every observer registered
                // for this lifecycle owner, including those of other cards that share the view
                // model.
                viewModel.insetCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                viewModel.doInsetLike(gsonString)
                viewModel.insetCollectResponseListLive.observe(
                    fragment.viewLifecycleOwner,
                ) {
                    // Results count only while viewModel.collectFlag is set. On success the code
                    // is stored locally through addGoodsCode and the filled heart is shown; on
                    // failure a toast shows the message mapped from msgCode.
                    if (it?.success == true && viewModel.collectFlag) {
                        GoodsCodeUtils.addGoodsCode(
                            prop.productCode ?: "", mBinding?.root?.context!!,
                            prop.fullName.toString(), "", "", prop.maxPrice ?: 0.0F, "product_detail"
                        )
                        flags = true
                        mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like)
                    } else if (it?.success == false && viewModel.collectFlag) {
                        flags = false
                        Toast.makeText(
                            fragment.context,
                            MessageCodeUtils.transformContent(it.msgCode?.toString() ?: ""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } else {
                // Already liked, so the click removes the like, using the same clear-then-observe
                // order on the removal LiveData.
                viewModel.removeCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                viewModel.doRemoveLike(prop.productCode ?: "")
                viewModel.removeCollectResponseListLive.observe(
                    fragment.viewLifecycleOwner,
                ) {
                    // A result is applied only while collectRemoveFlag is set. Success clears the
                    // local record and shows the empty heart. Failure restores flags to true and
                    // shows the server msg.
                    if (it?.success == true && viewModel.collectRemoveFlag) {
                        flags = false
                        GoodsCodeUtils.removeGoodsCode(prop.productCode ?: "")
                        mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like_unable)
                        fragment.context?.let { f ->
                            Toast.makeText(
                                fragment.context,
                                f.resources.getString(R.string.remove_collect_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (it?.success == false && viewModel.collectRemoveFlag) {
                        flags = true
                        fragment.context?.let { f ->
                            Toast.makeText(f, it.msg!!.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null input returns an empty string, and any path containing "http" is used as it is. Other
     * paths get imgBaseUrl in front, so "/goods/1.jpg" becomes imgBaseUrl + "/goods/1.jpg".
     */
    private fun getImagePath(colorPic: String?): String {
        colorPic?.let {
            var path = it
            if (!path.contains("http")) path = "${DefaultAppConfig.shared.imgBaseUrl}$path"
            return path
        }
        return ""
    }

    override fun getLayout(): Int {
        return R.layout.personal_recommend_item_gu
    }

    /**
     * Each card fills one span of the grid, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

}
