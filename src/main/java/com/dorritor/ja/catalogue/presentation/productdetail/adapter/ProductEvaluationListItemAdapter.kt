/*
 * Shows a product's customer evaluations as list rows, turning each EvaluationInfo.Resp into a
 * star rating, an optional title, a date, a block of size and fit text followed by the comment, a
 * line of reviewer details and two buttons. onCreateViewHolder captures the Context that
 * onBindViewHolder later uses to resolve strings, colors and drawables. The host wires the helpful
 * and report buttons through two position callbacks and refreshes rows with setData. Each button's
 * look follows the item's likeStatus and dislikeStatus flags, and its visibility follows
 * BigPromotionUtils.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.ratingstar.RatingStarView
import java.text.SimpleDateFormat

/**
 * dataList is kept by reference, so setData clears and refills the caller's own list rather than a
 * copy.
 */
class ProductEvaluationListItemAdapter(val dataList: MutableList<EvaluationInfo.Resp>, val productCode: String) :
        RecyclerView.Adapter<ProductEvaluationListItemAdapter.MyRatingViewHolder>() {
    /**
     * Separator placed after every non-empty reviewer detail, so neighbouring details read as one
     * joined line.
     */
    private val dot = "・"

    class MyRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ratingBar: RatingStarView = itemView.findViewById(R.id.evaluate_item_ratingBar)//评分
        val detailsEvaluteItemTime: TextView = itemView.findViewById(R.id.evaluate_item_date)//日期
        val detailsEvaluteItemMessage: TextView = itemView.findViewById(R.id.evaluate_item_content)//内容
        val detailsEvaluteItemPerson: TextView = itemView.findViewById(R.id.evaluate_item_flag)//代表的人的描述
        val detailsEvaluteItemNumber: TextView = itemView.findViewById(R.id.evaluate_item_helpful)//点击次数
        val detailsCheckImg: TextView = itemView.findViewById(R.id.evaluate_item_helpful)
        val evaluateDeleteImg: TextView = itemView.findViewById(R.id.evaluate_item_report)
        val reportThx: TextView = itemView.findViewById(R.id.evaluate_item_report_thx)
        val detailsEvaluteTitle: TextView = itemView.findViewById(R.id.evaluate_item_title)
    }

    /**
     * Set in onCreateViewHolder; binding depends on it, which works because RecyclerView creates a
     * holder before it binds one.
     */
    private lateinit var context: Context
    /**
     * Used only by transformData to show the clock time for dates less than one day old.
     */
    val dateFormat = SimpleDateFormat("HH:mm:ss")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRatingViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.details_evalute_item, parent, false)
        return MyRatingViewHolder(view)
    }

    /**
     * Both callbacks get the adapter position of the tapped row; the defaults do nothing until the
     * host sets them.
     */
    var likeImgClickListener: (Int) -> Unit = {}
    var noLikeImgClickListener: (Int) -> Unit = {}


    override fun onBindViewHolder(holder: MyRatingViewHolder, position: Int) {
        val item = dataList[position]
        // Collects the message text in a fixed order: the purchased size line, then the fit line
        // with a blank line after it, then the comment or the empty-comment placeholder.
        val finalData = StringBuilder()

        //------------ 绘制界面 ---------------
        //rating item
        item.score?.toDouble()?.let {
            holder.ratingBar.rating = it.toFloat()
        }
        // title
        holder.detailsEvaluteTitle.visibility = View.GONE
        if (!item.commentTitle.isNullOrEmpty()) {
            holder.detailsEvaluteTitle.visibility = View.VISIBLE
            holder.detailsEvaluteTitle.text = item.commentTitle
        }

        //date
        item.commentDate?.toLong()?.let {
            holder.detailsEvaluteItemTime.text = DateUtil.getDayFormat(it)
        }

        //use info
        val evaluateUserName = if (!item.nickName.isNullOrEmpty()) "${item.nickName}$dot" else ""
        val evaluateSex = if (!item.sex.isNullOrEmpty()) "${item.sex}$dot" else ""
        val evaluateAge = if (!item.ageGroup.isNullOrEmpty()) "${item.ageGroup}$dot" else ""
        val evaluateHeight = if (!item.userHeight.isNullOrEmpty()) "${context.getString(R.string.evaluation_height)}：${item.userHeight}$dot" else ""
        val evaluateWeight = if (!item.userWeight.isNullOrEmpty()) "${context.getString(R.string.evaluation_weight)}：${item.userWeight}$dot" else ""
        val evaluateSize = if (!item.shoeSize.isNullOrEmpty()) "${context.resources.getString(R.string.feet)}：${item.shoeSize}$dot" else ""
        if (!item.sizeAlias.isNullOrEmpty()) {
            val label = if(AppUtils.isHK()) R.string.evaluation_purchased_size_hk else R.string.evaluation_purchased_size
            finalData.append("${context.getString(label)}：${item.sizeAlias}\n")
            "${item.sizeAlias}$dot"
        }

        // The area name gets no trailing dot, so when it is present it ends the details line
        // without a separator.
        val evaluateLocation = if (!item.areaName.isNullOrEmpty()) "${item.areaName}" else ""

        //size measure
        val assessmentSize = when (item.sizeScore?.toDouble()?.toInt()) {
            1 -> {
                context.resources.getString(R.string.evaluation_fits_too_small)
            }
            2 -> {
                context.resources.getString(R.string.evaluation_fits_small)
            }
            3 -> {
                context.resources.getString(R.string.evaluation_fits_suit)
            }
            4 -> {
                context.resources.getString(R.string.evaluation_fits_big)
            }
            5 -> {
                context.resources.getString(R.string.evaluation_fits_too_big)
            }
            else ->{
                null
            }
        }

        if (!assessmentSize.isNullOrEmpty()) {
            val label = if(AppUtils.isHK()) R.string.evaluation_fits_hk else R.string.evaluation_fits
            finalData.append("${context.getString(label)}：${assessmentSize}\n\n")
            "${context.getString(R.string.evaluation_size_score)}：${assessmentSize}"
        }

        //item content
        item.comments?.let {
            finalData.append(it)
            holder.detailsEvaluteItemMessage.text = finalData.toString()
        }

        // Null or empty comments get the placeholder appended after any size and fit lines; an
        // empty string passes the block above too, but adds nothing there.
        if (item.comments.isNullOrEmpty() ) {
            finalData.append(holder.detailsEvaluteItemMessage.context.getString(R.string.comment_content_empty))
            holder.detailsEvaluteItemMessage.text = finalData.toString()
        }

        // Joins the details in a fixed order: name, sex, age, height, weight, shoe size, area.
        holder.detailsEvaluteItemPerson.text = "$evaluateUserName$evaluateSex$evaluateAge$evaluateHeight$evaluateWeight$evaluateSize$evaluateLocation"
        //good num
        holder.detailsEvaluteItemNumber.text = if ((item.likeNum?.toIntOrNull() ?: 0) > 999) "${context.getText(R.string.helpful)} 999+" else "${context.getText(R.string.helpful)} ${item.likeNum}"

        // Reset before the branches so the thank-you text only appears where the current item asks
        // for it.
        holder.reportThx.visibilityOrGone(false)
        // Three button styles: liked, disliked, or neither. Liked is checked first, so an item
        // flagged both ways gets the liked style.
        if(item.likeStatus == "Y") {
            holder.detailsEvaluteItemNumber.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_f4_bk, null)
            holder.evaluateDeleteImg.setTextColor(ResourcesCompat.getColor(context.resources, R.color.noClickText, null))
            holder.evaluateDeleteImg.setDrawableStart(context, R.drawable.ic_qizi_unable)
        } else if(item.dislikeStatus == "Y") {
            holder.evaluateDeleteImg.setTextColor(context.resources.getColor(R.color.black))
            holder.evaluateDeleteImg.setDrawableStart(context, R.drawable.ic_qizi_full)
            // this item click nolike,others not click
            holder.detailsEvaluteItemNumber.background = null
            holder.detailsEvaluteItemNumber.setTextColor(ResourcesCompat.getColor(context.resources, R.color.noClickText, null))
            // currentDislike swaps the report button for the thank-you text; the thank-you is hidden
            // before the branches, so a recycled holder does not keep it.
            if (item.currentDislike) {
                holder.evaluateDeleteImg.visibilityOrGone(false)
                holder.reportThx.visibilityOrGone(true)
            }
            holder.detailsEvaluteItemNumber.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_white_bk_gray_stroke_l4, null)
            holder.detailsEvaluteItemNumber.setTextColor(ResourcesCompat.getColor(context.resources, R.color.noClickText, null))
        }else {
            holder.detailsEvaluteItemNumber.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_white_bk, null)
            holder.evaluateDeleteImg.setTextColor(ResourcesCompat.getColor(context.resources, R.color.blue_005DB5, null))
            holder.evaluateDeleteImg.setDrawableStart(context, R.drawable.ic_qizi)
        }

        // Final visibility of both buttons comes from the promotion flags, applied after the
        // styling above.
        holder.detailsEvaluteItemNumber.visibilityOrGone(BigPromotionUtils.isShowCommentLike())
        holder.evaluateDeleteImg.visibilityOrGone(BigPromotionUtils.isShowCommentDislike())

        //可点击文本的处理
        holder.detailsEvaluteItemNumber.setOnClickListener {
            likeImgClickListener(position)
        }

        //举报imgBtn的监听
        holder.evaluateDeleteImg.setOnClickListener {
            noLikeImgClickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Whole days elapsed are the millisecond difference divided by 86,400,000, truncated; the
     * first threshold reached from the top picks the label, e.g. 10 days matches the 7-day case
     * and 200 days the 180-day case, while under one day prints HH:mm:ss. date must not be null.
     */
    private fun transformData(date: Long?): String {
        val currentTimestamp = System.currentTimeMillis()
        val aDay = 1000 * 60 * 60 * 24
        val days = (currentTimestamp - date!!) / aDay
        return when {
            days >= 180L -> "六個月前"
            days >= 90L -> "三個月前"
            days >= 30L -> "一個月前"
            days >= 14L -> "兩週前"
            days >= 7L -> "一週前"
            days >= 5L -> "五天前"
            days >= 3L -> "三天前"
            days >= 1L -> "一天前"
            else -> dateFormat.format(date)
        }
    }

    /**
     * Replaces every row and redraws the whole list; the adapter's row count follows the new
     * list's size.
     */
    fun setData(showData: List<EvaluationInfo.Resp>) {
        dataList.clear()
        dataList.addAll(showData)
        notifyDataSetChanged()
    }

    /**
     * Same effect as assigning likeImgClickListener directly; affects taps on rows bound
     * afterwards and rows already shown.
     */
    fun setOnLikeImgClickListener(e: (Int) -> Unit) {
        likeImgClickListener = e
    }

    fun setOnNoLikeImgClickListener(e: (Int) -> Unit) {
        noLikeImgClickListener = e
    }


}
