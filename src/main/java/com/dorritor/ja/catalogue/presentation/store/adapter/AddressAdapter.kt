/*
 * Shows a list of store addresses with one trailing button row. The button toggles between a
 * collapsed list of at most three addresses and the full list. The mutable isExpansion flag is the
 * shared state. getItemCount and getItemViewType both read it, so the footer always lands at index
 * getItemCount() - 1. The footer's click listener in onBindViewHolder flips the flag and then
 * notifies the RecyclerView, so both are queried again. Content rows are bound straight from
 * mDataList by position.
 */
package com.dorritor.ja.catalogue.presentation.store.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel

/**
 * Collapsed, the list shows up to three address rows and then the footer button. Expanded, it
 * shows every address with the footer after the last one.
 */
class AddressAdapter(private val mDataList: java.util.ArrayList<StoreViewModel.Address>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only by the footer's click listener, which must notify the adapter afterwards so
     * that the item count and view types are recomputed.
     */
    var isExpansion = false
    /**
     * View type ids returned by getItemViewType and routed by onCreateViewHolder; their values
     * only need to differ.
     */
    val TYPE_FOOT = 1
    val TYPE_CONTENT = 2
    val FOOT_NUM: Int = 1 //footView的总数

    override fun getItemViewType(position: Int): Int {
        return ( //判断当前的position
                // The footer sits at position 3 (or after fewer addresses) when collapsed and at
                // position mDataList.size when expanded. Both match getItemCount minus FOOT_NUM.
                if (!isExpansion && position == minOf(mDataList.size, 3)) { TYPE_FOOT }
                else if (isExpansion && position == mDataList.size) { TYPE_FOOT }
                else TYPE_CONTENT)
    }

    /**
     * Inflates the footer layout for TYPE_FOOT and the address row for any other type, so the
     * holder class matches the type getItemViewType reported for that position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //动态设置FootView
        if (viewType == TYPE_FOOT) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.address_item_expansion_btn_layout, parent, false)
            return ExpansionViewHolder(view)
        }
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.address_item_layout, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_FOOT) {
            (holder as ExpansionViewHolder).addressExpansionBtn.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // The listener captures the position it was bound at. Take 5 addresses while
                    // collapsed: the footer sits at 3, so expanding inserts 5 - 3 = 2 rows
                    // starting at 3, and the footer moves to 5.
                    isExpansion = !isExpansion
                    if (isExpansion) {
                        holder.addressExpansionBtn.text = "收起更多"
                        holder.addressExpansionIcon.rotation = 180F
                        notifyItemRangeInserted(position, mDataList.size - position)
                    }else {
                        holder.addressExpansionBtn.text = "查看更多"
                        holder.addressExpansionIcon.rotation = 360F
                        // Collapsing rebinds the whole list, which reads getItemCount again and
                        // puts the footer back at min(size, 3).
                        notifyDataSetChanged()
                    }
                }
            })
        }else {
            // Visibility is set in both branches, so a recycled holder that was hidden before is
            // shown again when reused.
            if (!isExpansion && position >= 3) {
                holder.itemView.visibility = View.GONE
            }else {
                holder.itemView.visibility = View.VISIBLE
            }
            (holder as AddressViewHolder).addressItemName.text = mDataList[position].name
            holder.addressItemAddress.text = mDataList[position].detailed_address
            // Shows phoneNum unless it is null or empty; in that case telephone is shown instead.
            holder.addressItemPhoneNumber.text = if (TextUtils.isEmpty(mDataList[position].phoneNum))
                mDataList[position].telephone else mDataList[position].phoneNum
        }
    }

    override fun getItemCount(): Int {
        // While collapsed the count is at most 3 + FOOT_NUM = 4, so with fewer than 3 addresses no
        // row reads past the end of mDataList.
        return if (isExpansion) {
            mDataList.size + FOOT_NUM
        }else{
            // With 2 addresses the count is 2 + 1 = 3 and the footer is at index 2; with 10
            // addresses it is 3 + 1 = 4 and the footer is at index 3.
            minOf(mDataList.size, 3) + FOOT_NUM
        }
    }

    internal class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addressItemName: TextView = itemView.findViewById(R.id.address_item_name)
        val addressItemAddress: TextView = itemView.findViewById(R.id.address_item_address)
        val addressItemPhoneNumber: TextView = itemView.findViewById(R.id.address_item_phone_number)
    }

    internal class ExpansionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addressExpansionBtn = itemView.findViewById<Button>(R.id.address_expansion_btn)
        val addressExpansionIcon = itemView.findViewById<ImageView>(R.id.address_expansion_icon)
    }

    var anim: RotateAnimation

    /**
     * Builds a half-turn rotation about the view's centre that lasts 500 ms, accelerates, and
     * keeps its end state once finished.
     */
    init {
        anim = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f)
        anim.fillAfter = true //动画结束停留在最后
        anim.duration = 500
        anim.interpolator = AccelerateInterpolator()
    }
}
