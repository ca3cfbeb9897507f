/*
 * Renders one product review as a Groupie list item from an EvaluationInfo.Resp, filling title,
 * date, star rating, a content block, a profile line, and the helpful and report buttons. The
 * content block stacks the purchased size, a fit label and the comment text. The profile line
 * joins the filled-in reviewer fields with "・". Button colours and icons come from likeStatus,
 * dislikeStatus and currentDislike. bind only reads data, so the buttons change only after a
 * rebind with new data; clicks just call the two callbacks.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.onecode

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemEvaluateBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.xwray.groupie.databinding.BindableItem
import java.text.SimpleDateFormat

/**
 * fragment supplies resources, text and requireContext during bind, and requireContext throws if
 * the fragment is no longer attached when a row binds.
 */
class ItemEvaluate(
    private val fragment: Fragment,
    private val data: EvaluationInfo.Resp,
    private val likeClickListener: () -> Unit,
    private val dislikeClickListener: () -> Unit
) : BindableItem<LayoutItemEvaluateBinding>() {

    override fun bind(binding: LayoutItemEvaluateBinding, position: Int) {
        val builder = StringBuilder()

        // Visibility is reset on every bind because bound views are reused between rows; the
        // thanks label stays hidden unless the dislike branch below shows it.
        binding.evaluateItemHelpful.visibilityOrGone(BigPromotionUtils.isShowCommentLike())
        binding.evaluateItemReport.visibilityOrGone(BigPromotionUtils.isShowCommentDislike())
        binding.evaluateItemReportThx.visibilityOrGone(false)

        binding.evaluateItemHelpful.setOnClickListener {
            likeClickListener()
        }
        binding.evaluateItemReport.setOnClickListener {
            dislikeClickListener()
        }

        // The title is hidden first so that a reused view from a review that had a title does not
        // keep showing it.
        binding.evaluateItemTitle.visibility = View.GONE
        if (!data.commentTitle.isNullOrEmpty()) {
            binding.evaluateItemTitle.visibility = View.VISIBLE
            binding.evaluateItemTitle.text = data.commentTitle
        }

        // A null date leaves the text null, which shows as empty.
        binding.evaluateItemDate.text = data.commentDate?.let { DateUtil.getDayFormat(it) }

        // A missing score shows zero stars.
        binding.evaluateItemRatingBar.rating = data.score?.toFloat() ?: 0f
        // Each profile field gets a "・" suffix only when present, so missing fields add no
        // separator; for example, nickName "A", no sex, ageGroup "30s" and areaName "X" give
        // "A・30s・X".
        var nickName = ""
        if (!data.nickName.isNullOrEmpty()) {
            nickName = data.nickName + "・"
        }

        var sex = ""
        if (!data.sex.isNullOrEmpty()) {
            sex = data.sex + "・"
        }

        var ageGroup = ""
        if (!data.ageGroup.isNullOrEmpty()) {
            ageGroup = data.ageGroup + "・"
        }

        var userHeight = ""
        if (!data.userHeight.isNullOrEmpty()) {
            // Height and weight are prefixed with their label and a full-width colon.
            userHeight = binding.evaluateItemHelpful.context.getString(R.string.evaluation_height) + "：" + data.userHeight + "・"
        }

        var userWeight = ""
        if (!data.userWeight.isNullOrEmpty()) {
            userWeight = binding.evaluateItemHelpful.context.getString(R.string.evaluation_weight) + "：" + data.userWeight + "・"
        }

        var shoeSize = ""
        if (!data.shoeSize.isNullOrEmpty()) {
            shoeSize = fragment.resources.getString(R.string.feet) + "：" + data.shoeSize + "・"
        }

        var sizeAlias = ""
        // The purchased size is the first line of the content text, with a different label when
        // AppUtils.isHK() is true.
        if (!data.sizeAlias.isNullOrEmpty()) {
            builder.append(binding.evaluateItemHelpful.context.getString(
                    if (AppUtils.isHK()) {
                        R.string.evaluation_purchased_size_hk
                    } else {
                        R.string.evaluation_purchased_size
                    }
                ) + "：" + data.sizeAlias + "\n")
            sizeAlias = data.sizeAlias + "・"
        }

        var areaName = ""
        if (!data.areaName.isNullOrEmpty()) {
            areaName = data.areaName
        }

        // A score of 1 to 5 after toInt picks a label from too small to too big; null or any other
        // value leaves the string empty, so no fit line is written.
        var sizeScore: String? = ""
        data.sizeScore?.let {
            when (it.toInt()) {
                1 -> sizeScore = binding.root.resources.getString(R.string.evaluation_fits_too_small)
                2 -> sizeScore = binding.root.resources.getString(R.string.evaluation_fits_small)
                3 -> sizeScore = binding.root.resources.getString(R.string.evaluation_fits_suit)
                4 -> sizeScore = binding.root.resources.getString(R.string.evaluation_fits_big)
                5 -> sizeScore = binding.root.resources.getString(R.string.evaluation_fits_too_big)
            }
        }

        // The fit line ends with a blank line. For size "M" and score 2 the content reads
        // "<purchased size>：M\n<fits>：<small>\n\n<comment>".
        if (!sizeScore.isNullOrEmpty()) {
            builder.append(binding.evaluateItemHelpful.context.getString(if (AppUtils.isHK()) {
                R.string.evaluation_fits_hk
            } else {
                R.string.evaluation_fits
            }) + "：" + sizeScore + "\n" +
                        "\n")
            val sizeScoreText = binding.evaluateItemHelpful.context.getString(R.string.evaluation_size_score) + "：" + sizeScore
        }

        // An empty comment shows a placeholder string, so the content is never blank.
        if (!data.comments.isNullOrEmpty()) {
            builder.append(data.comments.toString())
        } else {
            builder.append(binding.root.context.getString(R.string.comment_content_empty))
        }
        binding.evaluateItemContent.text = builder.toString()

        binding.evaluateItemFlag.text = nickName + sex + ageGroup + userHeight + userWeight + shoeSize + areaName
        // likeNum is a string; when it is not numeric it counts as 0 for this check. For example
        // "1200" shows "<helpful> 999+" and "35" shows "<helpful> 35".
        binding.evaluateItemHelpful.text = if ((data.likeNum?.toIntOrNull() ?: 0) > 999) {
            fragment.getText(R.string.helpful).toString() + " 999+"
        } else {
            fragment.getText(R.string.helpful).toString() + " " + data.likeNum
        }

        // The like branch is checked first, so if both statuses are "Y" the review is shown as
        // liked. A liked review gets a filled helpful button and a greyed report button with a
        // disabled flag icon.
        if (data.likeStatus == "Y") {//已经点过赞
            binding.evaluateItemHelpful.background =
                ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_f4_bk, null)
            binding.evaluateItemReport.setTextColor(
                ResourcesCompat.getColor(
                    fragment.resources,
                    R.color.noClickText,
                    null
                )
            )
            binding.evaluateItemReport.setDrawableStart(fragment.requireContext(), R.drawable.ic_qizi_unable)
        } else if (data.dislikeStatus == "Y") {//已经点过踩
            binding.evaluateItemReport.setTextColor(fragment.resources.getColor(R.color.black))
            binding.evaluateItemReport.setDrawableStart(fragment.requireContext(), R.drawable.ic_qizi_full)
            // The report button is swapped for the thanks label only when currentDislike is set;
            // other disliked reviews keep the styled report button.
            if (data.currentDislike) {//这次点的踩
                binding.evaluateItemReport.visibilityOrGone(false)
                binding.evaluateItemReportThx.visibilityOrGone(true)
            }
            binding.evaluateItemHelpful.background = ResourcesCompat.getDrawable(
                fragment.resources,
                R.drawable.button_white_bk_gray_stroke_l4,
                null
            )
            binding.evaluateItemHelpful.setTextColor(
                ResourcesCompat.getColor(
                    fragment.resources,
                    R.color.noClickText,
                    null
                )
            )
        } else {
            // With neither status set, the buttons use the default white helpful background and a
            // blue report button with the plain flag icon.
            binding.evaluateItemHelpful.background =
                ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_white_bk, null)
            binding.evaluateItemReport.setTextColor(
                ResourcesCompat.getColor(
                    fragment.resources,
                    R.color.blue_005DB5,
                    null
                )
            )
            binding.evaluateItemReport.setDrawableStart(fragment.requireContext(), R.drawable.ic_qizi)
        }
    }

    private fun transformData(commentDate: Long?): String {
        val l = System.currentTimeMillis() - commentDate!!
        val day = l / (24 * 60 * 60 * 1000)
        val s = SimpleDateFormat("HH:mm:ss")
        return when {
            day >= 180 -> "六個月前"
            day >= 90 -> "三個月前"
            day >= 30 -> "一個月前"
            day >= 14 -> "兩週前"
            day >= 7 -> "一週前"
            day >= 5 -> "五天前"
            day >= 3 -> "三天前"
            day >= 1 -> "一天前"
            else -> s.format(commentDate)
        }
    }

    /**
     * Groupie also uses this layout id as the item's view type.
     */
    override fun getLayout(): Int {
        return R.layout.layout_item_evaluate
    }

    /**
     * Each review takes a single span, so in a grid with more than one span it fills one column,
     * not the whole row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
