/*
 * Binds one row per store from mDataList, filling in the name, tags, address, time, distance and
 * an optional postscript. When the postscript contains modificationStr, its first occurrence is
 * underlined. Tapping the postscript view then runs the callback supplied by the owner, which
 * defaults to doing nothing. There is a single view type, so every holder is a StoreViewHolder and
 * getItemCount is simply the list size.
 */
package com.dorritor.ja.catalogue.presentation.store.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel

/**
 * modificationStr is the substring to underline inside each postscript. The single callback is
 * shared by every row and is invoked the same way whichever row is tapped.
 */
class StoreAdapter(private val mDataList: java.util.ArrayList<StoreViewModel.StoreData>,
                   private val modificationStr: String,
                   private var modificationTextViewClicklistener: () -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.store_item_layout, parent, false)
            return StoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreViewHolder).storeItemName.text = mDataList[position].shopName
        holder.storeItemSendTag.text = mDataList[position].sendTag
        holder.storeItemPickTag.text = mDataList[position].pickTag
        holder.storeItemAddress.text = mDataList[position].address
        holder.storeItemTime.text = mDataList[position].takingTime
        // The distance value is inserted unformatted between a fixed prefix and the "km" suffix.
        holder.storeItemDistance.text = "距您" + mDataList[position].distance + "km"
        // Each tag view is switched to VISIBLE only when its text is non-empty; when the text is
        // empty, the view's current visibility is left unchanged.
        if (!TextUtils.isEmpty(mDataList[position].sendTag)) {
            holder.storeItemSendTag.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(mDataList[position].pickTag)) {
            holder.storeItemPickTag.visibility = View.VISIBLE
        }
        // The postscript text, its span and its click listener are set only when postscript is
        // non-empty. Otherwise the text and click listener are cleared for a recycled holder.
        if (!TextUtils.isEmpty(mDataList[position].postscript)) {
            val style = SpannableStringBuilder(mDataList[position].postscript)
            // indexOf finds only the first occurrence and returns -1 when the substring is absent.
            // For example, postscript "abcb" with modificationStr "b" gives 1, so only index 1 is
            // underlined.
            val underStart: Int = mDataList[position].postscript.indexOf(modificationStr)
            if (underStart >= 0) {
                // The end index is exclusive, so the span covers exactly modificationStr.length
                // characters.
                style.setSpan(object : UnderlineSpan() {}, underStart, underStart + modificationStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            //第四个参数表示span的作用范围，是否包括开始结束位置
            holder.storeItemPostscript.text = style
            // LinkMovementMethod routes touches to clickable spans, and UnderlineSpan is not
            // clickable. The tap therefore reaches the callback through the view's own
            // OnClickListener below.
            holder.storeItemPostscript.movementMethod = LinkMovementMethod.getInstance()
            holder.storeItemPostscript.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Invoked with no arguments, so the callback receives neither the position nor
                    // the store data of the tapped row.
                    modificationTextViewClicklistener.invoke()
                }
            })
        } else {
            holder.storeItemPostscript.text = ""
            // Removing the listener stops a reused holder from firing the callback for a row that
            // has no postscript.
            holder.storeItemPostscript.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    internal class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeItemName: TextView = itemView.findViewById(R.id.store_item_name)
        val storeItemSendTag: TextView = itemView.findViewById(R.id.store_item_send_tag)
        val storeItemPickTag: TextView = itemView.findViewById(R.id.store_item_pick_tag)
        val storeItemAddress: TextView = itemView.findViewById(R.id.store_item_address)
        val storeItemTime: TextView = itemView.findViewById(R.id.store_item_time)
        val storeItemDistance: TextView = itemView.findViewById(R.id.store_item_distance)
        val storeItemPostscript: TextView = itemView.findViewById(R.id.store_item_postscript)
        val storeItemChooseBtn: Button = itemView.findViewById(R.id.store_item_choose_btn)
        val storeItemDetailsBtn: Button = itemView.findViewById(R.id.store_item_details_btn)
    }
}
