/*
 * Renders one ranked product as a Groupie grid item whose card is one third of the screen wide. It
 * shows a rank badge, image, name, sizes, price, tag, rating and a time-limited offer label. bind
 * fills every view from prop and attaches two click handlers. A tap on the card logs an analytics
 * event and opens product details. A tap on the like icon calls the view model's insert or remove
 * method and observes the matching LiveData on the fragment's view lifecycle. The flags field
 * carries the liked state from bind to those handlers and the observers.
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
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuCertonaBinding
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
import java.util.HashMap
import java.util.Locale

/**
 * index is the zero-based rank within the list, and mGender only feeds the analytics list name
 * sent on a card tap.
 */
class ItemDailyRankPersonalRecommendCertona(
    var fragment: Fragment,
    val prop: NewCertonaProductListResponse.PropItem,
    val viewModel: DailyRankingViewModel,
    private val index: Int,
    private var mGender: String? = null
) :
    BindableItem<PersonalRecommendItemGuCertonaBinding>() {

    private var maxHeight: Int = 0
    /**
     * Set on each bind; the click handlers and LiveData observers read this field rather than the
     * viewBinding parameter.
     */
    var mBinding: PersonalRecommendItemGuCertonaBinding? = null
    /**
     * True when the product counts as liked; it decides whether an icon tap adds or removes the
     * product and is updated by the observers.
     */
    var flags = false

    override fun getLayout() = R.layout.personal_recommend_item_gu_certona

    override fun bind(viewBinding: PersonalRecommendItemGuCertonaBinding, position: Int) {
        mBinding = viewBinding
        // The card takes a third of the screen width and wraps its height, so three cards fit
        // across the row.
        val params =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        val displayMetrics = mBinding?.let {
            it.root.context.resources.displayMetrics
        }
        val screenWidth = displayMetrics?.widthPixels
        // For example, a 1080 px wide screen gives a 360 px card.
        screenWidth?.let { params.width = screenWidth.div(3) }
        mBinding?.let {
            it.personalRecommendLayout.layoutParams = params
            it.personalRecommendNumIcon.visibility = View.VISIBLE
            // Ranks are shown one-based, so index 0 displays "1".
            it.personalRecommendNum.text = (index + 1).toString()
            // The first three ranks get their own badge shapes and every later rank shares the
            // normal shape.
            it.personalRecommendNumBg.setBackgroundResource(
                when (index) {
                    0 -> R.drawable.triangle_yellow_shape
                    1 -> R.drawable.triangle_gray_shape
                    2 -> R.drawable.triangle_brown_shape
                    else -> R.drawable.triangle_normal_shape
                }
            )
        }
        val imgParams = mBinding?.personalRecommendImage?.layoutParams
        imgParams?.let {
            screenWidth?.let {
                imgParams.width = it / 3
                // The height comes from integer division followed by multiplication, which keeps a
                // 3:4 ratio; a 360 px width gives 360 / 3 * 4 = 480 px.
                imgParams.height = imgParams.width / 3 * 4
                mBinding?.personalRecommendImage?.layoutParams = imgParams
            }
        }
        mBinding?.let {
            // getImagePath turns a relative picture path into a full URL and a null path into an
            // empty string.
            Glide.with(it.root.context).load(getImagePath(prop.mainFirstPic)).into(it.personalRecommendImage)
        }
        val name = prop.name
        mBinding?.let {
            if (name != null) {
                // The name and code are joined with a space, and fullName is used only when name
                // is null.
                it.personalRecommendName.text = "$name ${prop.code}"
            } else {
                it.personalRecommendName.text = prop.fullName
            }
        }

        // The do/while(false) acts as a block that can be left early, so only the first matching
        // size rule is appended. Min "S" with max "XL" gives "sex, S-XL". Equal min and max "M"
        // fail the first check and give "sex, M". Only a max of "XL" gives "sex, XL".
        var sexSize = prop.sex.toString()
        val minSize = prop.minSize
        val maxSize = prop.maxSize
        do {
            if (!minSize.isNullOrEmpty() && !maxSize.isNullOrEmpty() && minSize != maxSize) {
                sexSize = "$sexSize, ${prop.minSize}-${prop.maxSize}"
                break
            }
            if (!minSize.isNullOrEmpty()) {
                sexSize = "$sexSize, ${prop.minSize}"
                break
            }
            if (!maxSize.isNullOrEmpty()) {
                sexSize = "$sexSize, ${prop.maxSize}"
                break
            }
        } while (false)
        mBinding?.personalRecommendSex?.text = sexSize
        // Equal min and max prices show one value; otherwise the price unit is put before both
        // ends of a "min-max" range.
        if (prop.minPrice == prop.maxPrice) {
            mBinding?.personalRecommendPrice?.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(prop.minPrice.toString())
        } else {
            mBinding?.personalRecommendPrice?.text =
                AppUtils.priceUnit + CMSNavUtils.addComma(prop.minPrice.toString()) + "-" + AppUtils.priceUnit + CMSNavUtils.addComma(
                    prop.maxPrice.toString()
                )

        }
        mBinding?.let {
            // A null priceColor is passed on as an empty string.
            it.personalRecommendPrice.setTextColor(
                CMSNavUtils.transformGoodsPriceColor(
                    prop.priceColor ?: ""
                )
            )
        }
        // Only the "time_doptimal" label shows the original price. HK formats it with commas, and
        // other regions show it truncated to an integer by toInt.
        if (prop.label == "time_doptimal") {
            mBinding?.personalRecommendOriginPrice?.text =
                "${mBinding?.root?.context?.getString(R.string.original_price)} "
            mBinding?.originPrice?.text =
                "${AppUtils.priceUnit}${if (AppUtils.isHK()) CMSNavUtils.addComma(prop.originPrice.toString()) else prop.originPrice?.toInt()}"
            mBinding?.personalRecommendOriginPrice?.visibility = View.VISIBLE
            mBinding?.originPrice?.visibility = View.VISIBLE
            // The extra layout request is posted so the views re-measure after the new text and
            // visibility are applied.
            mBinding?.personalRecommendOriginPrice?.post {
                mBinding?.personalRecommendOriginPrice?.requestLayout()
                mBinding?.originPrice?.requestLayout()
            }
        } else {
            mBinding?.personalRecommendOriginPrice?.visibility = View.GONE
            mBinding?.originPrice?.visibility = View.GONE
        }
        // Sets the initial liked state from the stored goods codes. This throws if productCode is
        // null. A product that is not liked gets the unliked state and icon.
        if (GoodsCodeUtils.changeLike(prop.productCode!!)) {
            flags = true
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like)
        } else {
            flags = false
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like_unable)
        }

        mBinding?.let {
            // Colour swatches are laid out six per row.
            it.personalRecommendColorList.layoutManager = GridLayoutManager(
                it.personalRecommendColorList.context,
                6
            )
            it.personalRecommendColorList.adapter =
                PersonalRecommendColorAdapter(prop.colorList)
        }
        val label = prop.label
        // The tag is visible only when transformGoodsTag maps the label to non-empty text; a null
        // or empty label always hides it.
        if (!label.isNullOrEmpty()) {
            mBinding?.productTag?.visibility =
                if (CMSNavUtils.transformGoodsTag(label).isNotEmpty()
                ) View.VISIBLE else View.GONE
            mBinding?.productTag?.text = CMSNavUtils.transformGoodsTag(label)
            mBinding?.productTag?.setTextColor(CMSNavUtils.transformTagColor(label))
        } else {
            mBinding?.productTag?.visibility = View.GONE
        }

        // A null count is treated as zero, which hides the whole rating block.
        val evaluationCount = prop.evaluationCount ?: 0
        if (evaluationCount > 0) {
            viewBinding.evaluation.visibility = View.VISIBLE
            viewBinding.commodityCount.text =
                "(${if (evaluationCount > 999) "999+" else evaluationCount.toString()})"
            val evaluationScore = prop.score
            // A zero score shows "0". A non-zero score is rounded by roundingOffFloat(1) and then
            // formatted with one decimal place by the "#.0" pattern.
            val scoreStr = if (evaluationScore != null) {
                if (evaluationScore.toFloat() == 0f) {
                    "0"
                } else {
                    val formatter = DecimalFormat("#.0")
                    formatter.format(evaluationScore.toFloat().roundingOffFloat(1))
                }
            }else{
                null
            }
            // A null score also shows "0".
            viewBinding.ratingNumber.text = scoreStr ?: "0"
            viewBinding.commodityCount.visibility = View.VISIBLE
            viewBinding.ivRating.visibility = View.VISIBLE
            viewBinding.ratingNumber.visibility = View.VISIBLE
        } else {
            viewBinding.evaluation.visibility = View.GONE
        }

        mBinding?.let {
            // position is the adapter position captured at bind time and is sent as the event's
            // position value.
            it.personalRecommendLayout.setOnClickListener {
                fragment.context?.let {
                    FirebaseHelper(it).sendPDPGeneralEvent(
                        "click_product",
                        "ranking",
                        "Ranking_${FirebaseHelper.getGender(mGender)}_All",
                        prop.productCode ?: "",
                        "",
                        "",
                        "",
                        "",
                       position.toString(),
                        "null")
                }
                val bundle = Bundle()
                bundle.putString("productCode", prop.productCode)
                bundle.putBoolean("isCertonaProduct", true)
                // The detail screen receives the product code and a flag marking the product as
                // coming from this recommendation list.
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
        }

        // The offer label is only considered when both the begin and end timestamps are present.
        if (prop.timeLimitedBegin != null && prop.timeLimitedEnd != null) {
            val limitedBegin = prop.timeLimitedBegin
            val limitedEnd = prop.timeLimitedEnd
            try {
                val currentTime = System.currentTimeMillis()
                // HK shows the end date as "MMM dd" in English when the language is en_GB and as
                // "MM月dd日" in the default format locale otherwise. Other regions use
                // formatDateForTW.
                val simpleEndTime = if (AppUtils.isHK()) {
                    if (LanguageUtil.getLanguage() == "en_GB") {
                        DateUtil.formatDateForHK(limitedEnd ?: 0L, "MMM dd", Locale.ENGLISH)
                    } else {
                        DateUtil.formatDateForHK(
                            limitedEnd ?: 0L,
                            "MM月dd日",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                    }
                } else {
                    DateUtil.formatDateForTW(limitedEnd ?: 0L)
                }
                mBinding?.personalRecommendDiscount?.let {
                    // The string resource is a format string that receives the formatted end date.
                    val sourceString = mBinding?.root?.context?.getString(if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer)
                            ?: ""
                    val html = String.format(sourceString, simpleEndTime)
                    it.text =
                        html
                }

                // The window is inclusive at both ends in epoch milliseconds. With begin 1000 and
                // end 2000, a current time of 2000 shows the label, while 2001 or 999 hides it.
                if (currentTime <= (limitedEnd
                        ?: 0L) && (limitedBegin ?: 0L) <= currentTime
                ) {
                    mBinding?.let {
                        it.personalRecommendDiscount.visibility = View.VISIBLE
                        it.personalRecommendDiscount.post {
                            mBinding?.personalRecommendDiscount?.requestLayout()
                        }
                    }
                } else {
                    mBinding?.let {
                        it.personalRecommendDiscount.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any exception while formatting or checking the dates hides the label instead of
                // leaving it in an unknown state.
                Timber.d(e)
                e.printStackTrace()
                mBinding?.personalRecommendDiscount?.visibility =
                    View.GONE
            }
        } else {
            mBinding?.personalRecommendDiscount?.visibility =
                View.GONE
        }

        mBinding?.let {
            it.personalRecommendCollectIcon.setOnClickListener {
                // When the product is not liked, the request body is a "productList" array holding
                // one map with the product code.
                if (!flags) {
                    val map: HashMap<String, Any> = hashMapOf()
                    val productListMap: MutableMap<String, String> =
                        linkedMapOf(
                            "productCode" to (prop.productCode ?: "")
                        )
                    val productList = arrayListOf<Any>()
                    productList.add(productListMap)
                    map["productList"] = productList
                    // Observers left by earlier taps are removed before observing again, so one
                    // response is not handled several times.
                    viewModel.insetCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.doInsetLike(map)
                    viewModel.insetCollectResponseListLive.observe(
                        fragment.viewLifecycleOwner
                    ) { response ->
                        if (response?.success == true && viewModel.collectFlag) {
                            // The goods code is stored locally, which the liked check at bind
                            // reads, so the liked state holds when the item is bound again.
                            GoodsCodeUtils.addGoodsCode(
                                prop.productCode ?: "", mBinding?.root?.context!!,
                                prop.fullName.toString(), "",
                                "",prop.maxPrice ?: 0.0f, "product_detail", "",false)
                            flags = true
                            mBinding?.let {
                                it.personalRecommendCollectIcon.setImageResource(R.drawable.ic_like)
                            }
                        } else if (response?.success == false && viewModel.collectFlag) {
                            // On failure the item stays unliked and the message is looked up from
                            // the response's msgCode.
                            flags = false
                            Toast.makeText(
                                fragment.context,
                                MessageCodeUtils.transformContent(response.msgCode?.toString() ?: ""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // Old remove observers are cleared before a new one is added, so each remove
                    // tap leaves only one observer on removeCollectResponseListLive.
                    viewModel.removeCollectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
                    // Removal sends only the product code and reports the result through
                    // removeCollectResponseListLive.
                    viewModel.doRemoveLike(prop.productCode ?: "")
                    viewModel.removeCollectResponseListLive.observe(
                        fragment.viewLifecycleOwner
                    ) {
                        // Success clears the liked state, deletes the stored goods code and
                        // confirms with a toast; failure keeps the item liked and shows the
                        // response's msg.
                        if (it?.success == true && viewModel.collectRemoveFlag) {
                            flags = false
                            GoodsCodeUtils.removeGoodsCode(prop.productCode ?: "")
                            mBinding?.let { it1 ->
                                it1.personalRecommendCollectIcon.setImageResource(R.drawable.ic_like_unable)
                            }
                            fragment.context?.let {
                                Toast.makeText(
                                    fragment.context, it.resources.getString(R.string.remove_collect_success),
                                    Toast.LENGTH_SHORT).show()
                            }
                        } else if (it?.success == false && viewModel.collectRemoveFlag) {
                            flags = true
                            fragment.context?.let { context ->
                                Toast.makeText(
                                    context, it.msg as String,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each ranking card takes one span regardless of the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    /**
     * Paths that already contain "http" are returned unchanged; any other non-null path is
     * appended to DefaultAppConfig.shared.imgBaseUrl, and null returns an empty string.
     */
    private fun getImagePath(colorPic: String?): String {
        val path: String
        colorPic?.let {
            path = if (!colorPic.contains("http")) {
                DefaultAppConfig.shared.imgBaseUrl + colorPic
            } else {
                colorPic
            }
            return path
        }
        return ""
    }
}
