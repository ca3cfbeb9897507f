/*
 * Binds a list of coupons into RecyclerView rows, with one status string shared by every row.
 * onBindViewHolder uses the status to set the overlay tag and colours, then passes that status's
 * own layout, price text and tag text to loadLayout. loadLayout fills the channel, name, date and
 * detail link. If the item has an image, it loads it with Glide; otherwise, or if the load fails,
 * loadPriceLayout shows the formatted benefit instead. The shared context is captured in
 * onCreateViewHolder and read during binding, so a row must be created before it is bound.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.isChinese
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 定义庫券适配器
 */

class CouponListAdapter(
    private val list: List<HttpCouponBinResponseNew.Resp?>?,
    private val status: String
) :
    RecyclerView.Adapter<CouponListAdapter.MyViewHolder>() {


    /**
     * Assigned from the parent in onCreateViewHolder and read by loadLayout for string lookups;
     * reading it before any holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    //得到View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewHolder = MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_list_item_layout, parent, false)
        )
        context = parent.context
        return viewHolder
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, but null entries inside the list still count and bind with
        // every field empty.
        return list?.size ?:0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if(!AppUtils.isGu()){
            holder.textViewGoToDetail.setBackgroundResource(R.drawable.border_all_line)
        }
        // Because status is fixed per adapter, every row takes the same branch; a value other than
        // these three binds nothing for the row.
        when (status) {
            "STATUS_01" -> {
                // Available coupons hide the overlay tag, while used and invalid coupons show it.
                if (holder.couponImageTag.visibility != View.GONE) {
                    holder.couponImageTag.visibility = View.GONE
                }
                if(AppUtils.isGu()){
                    holder.couponUseLayout.setBackgroundColor(holder.couponUseLayout.context.getColor(R.color.color_coupon_color))
                    holder.textUseTag.setTextColor(holder.couponUseLayout.context.getColor(R.color.color_coupon_color))
                }
                // Each branch passes its own layout, price view and tag view, so loadLayout and
                // loadPriceLayout write only into the set that belongs to this status.
                loadLayout(
                    position,
                    holder,
                    holder.couponUseLayout, holder.textUsePrice, holder.textUseTag
                )
            }
            "STATUS_02" -> {
                if (holder.couponImageTag.visibility != View.VISIBLE) {
                    holder.couponImageTag.visibility = View.VISIBLE
                }
                if(AppUtils.isGu()){
                    holder.couponUsedBg.setBackgroundColor(holder.couponUsedLayout.context.getColor(R.color.color_coupon_color_used))
                    holder.textUsedTag.setTextColor(holder.couponUseLayout.context.getColor(R.color.color_coupon_color_used))
                }
                loadLayout(
                    position,
                    holder,
                    holder.couponUsedLayout, holder.textUsedPrice, holder.textUsedTag
                )
            }
            "STATUS_03" -> {
                if (holder.couponImageTag.visibility != View.VISIBLE) {
                    holder.couponImageTag.visibility = View.VISIBLE
                }
                loadLayout(
                    position,
                    holder,
                    holder.couponInvalidLayout, holder.textInvalidPrice, holder.textInvalidTag
                )
            }
        }
    }

    private fun loadLayout(
        position: Int,
        holder: MyViewHolder,
        layout: RelativeLayout,
        textViewPrice: TextView,
        textViewCard: TextView
    ) {
        val couponItem = list?.get(position)
        // When isHK is true the channel is rangeType as text, which becomes "null" if it is
        // missing. Otherwise the environments are joined with no separator, e.g. ["A","B"] gives
        // "AB", and null environments give "".
        val rightChannel = if (AppUtils.isHK()) {
            "${couponItem?.rangeType}"
        } else {
            var text = ""
            couponItem?.environments?.forEach {
                text += it
            }
            text
        }
        // Missing start or end dates fall back to 0 milliseconds, the epoch, which formats as
        // 1970/01/01 or 1969/12/31 depending on the default time zone.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val rightDate =
            context.getString(R.string.offer_period) + " " + dateFormat.format(Date(couponItem?.startDate?:0)) +
                    " - " + dateFormat.format(Date(couponItem?.endDate?:0))
        // Image path: the image container replaces the status price layout. The price layout comes
        // back only if Glide reports a failure.
        if (couponItem?.images != null && couponItem.images?.sp != null) {
            holder.couponImageLayout.visibility = View.VISIBLE
            layout.visibility = View.GONE
            // Invalid coupons reuse the overlay tag, replacing its text with the invalid label.
            if (status == "STATUS_03") {
                holder.couponImageTag.text =
                    holder.couponImage.resources.getText(R.string.coupon_tab_invalid)
            }
            if (status == "STATUS_01") {
                if (holder.couponImgFore.visibility != View.GONE) {
                    holder.couponImgFore.visibility = View.GONE
                }
            }
            // Loads the sp image URL into couponImage; the listener acts only on failure.
            Glide.with(holder.couponImage)
                .load(couponItem.images?.sp?.url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadPriceLayout(couponItem, holder, layout, textViewPrice)
                        // Returning false lets Glide still apply its own error handling to the
                        // target after the price layout is shown.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable on couponImage
                        // itself.
                        return false
                    }

                })
                .into(holder.couponImage)
        } else {
            loadPriceLayout(couponItem, holder, layout, textViewPrice)
        }
		//hk en 调整
        if(AppUtils.isHK() && LanguageUtil.getLanguage() == "en_GB"){
            // Only this language and region combination shrinks the used label to 14dp.
            holder.couponUsed.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
        }
        val needString = context.getString(R.string.coupon)
        // The raw channel text is passed through CMSNavUtils.transformCouponRangeTypeText before
        // the applicable_to prefix is added.
        val rightChannelString = CMSNavUtils.transformCouponRangeTypeText(rightChannel).toString()
        holder.textViewRightChannel.setText(context.getString(R.string.applicable_to) + rightChannelString)
        textViewCard.setText(needString)
        holder.textViewRightName.setText("${couponItem?.couponName}")
        holder.textViewRightDate.setText(rightDate)
        // A new bundle is built on every bind, so a click sends the item and status bound at that
        // moment under the keys "data" and "status".
        val bundle = Bundle()
        bundle.putSerializable("data", couponItem)
        bundle.putSerializable("status", status)
        holder.textViewGoToDetail.setOnClickListener {
            //点击进入详情
            holder.itemView.findNavController()?.navigateWithoutCrash( R.id.action_couponFragment_to_couponDetailFragment,bundle)
        }

    }

    private fun loadPriceLayout(
        couponItem: HttpCouponBinResponseNew.Resp?,
        holder: MyViewHolder,
        layout: RelativeLayout,
        textViewPrice: TextView
    ) {
        // Reverse of the image path: hides the image container and shows the status layout,
        // checking first so visibility is set only when it changes.
        if (holder.couponImageLayout.visibility != View.GONE) {
            holder.couponImageLayout.visibility = View.GONE
        }
        if (layout.visibility != View.VISIBLE) {
            layout.visibility = View.VISIBLE
        }

        try {
            // DecimalFormat("###.##") keeps at most two decimals, drops trailing zeros and adds no
            // grouping, e.g. "500.0" gives "500" and "1000" gives "1000". A null benefit makes
            // format throw IllegalArgumentException, so it also lands in the catch.
            val yenPrice = couponItem?.benefit?.toDouble()
            val numberFormat = DecimalFormat("###.##")
            textViewPrice.text = numberFormat.format(yenPrice)
        } catch (e: Exception) {
            // A non-numeric benefit lands here; only its first character is shown when isChinese
            // accepts it, otherwise the whole text is shown.
            val st = couponItem?.benefit?.take(1)
            if(st.isChinese()){
                textViewPrice.text =  st
            }else{
                textViewPrice.text = "${couponItem?.benefit}"
            }


        }
    }

    /**
     * Looks up each row view once per inflated item. It holds three tag, price and layout sets,
     * one per status, plus fields shared by all statuses.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewRightName:TextView = itemView.findViewById(R.id.coupon_available_right_name)
        val textViewGoToDetail:TextView = itemView.findViewById(R.id.coupon_title)
        val textViewRightChannel:TextView = itemView.findViewById(R.id.coupon_available_right_channel)
        val textViewRightDate:TextView = itemView.findViewById(R.id.coupon_available_right_date)
        val couponImage: ImageView = itemView.findViewById(R.id.coupon_image)
        val textUseTag: TextView = itemView.findViewById(R.id.coupon_use_tag)
        val textUsePrice: TextView = itemView.findViewById(R.id.coupon_use_number)
        val couponUseLayout: RelativeLayout = itemView.findViewById(R.id.coupon_use_layout)
        val textUsedTag: TextView = itemView.findViewById(R.id.coupon_used_tag)
        val textUsedPrice: TextView = itemView.findViewById(R.id.coupon_used_number)
        val couponUsedLayout: RelativeLayout = itemView.findViewById(R.id.coupon_used_layout)
        val textInvalidTag: TextView = itemView.findViewById(R.id.coupon_invalid_tag)
        val textInvalidPrice: TextView = itemView.findViewById(R.id.coupon_invalid_number)
        val couponInvalidLayout: RelativeLayout = itemView.findViewById(R.id.coupon_invalid_layout)
        /**
         * Overlay tag: hidden for STATUS_01, shown for STATUS_02 and STATUS_03, and relabelled
         * only on the STATUS_03 image path.
         */
        val couponImageTag: TextView = itemView.findViewById(R.id.coupon_used_tag_img)
        val couponImageLayout: RelativeLayout = itemView.findViewById(R.id.coupon_img_layout)
        val couponUsedBg: RelativeLayout = itemView.findViewById(R.id.coupon_used_bg)
        val couponImgFore:View = itemView.findViewById(R.id.coupon_img_fore)
        val couponUsed:TextView = itemView.findViewById(R.id.tv_used)
    }

}
