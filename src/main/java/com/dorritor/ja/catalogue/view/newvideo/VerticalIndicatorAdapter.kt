/*
 * A RecyclerView adapter draws `size` vertical indicator dots and marks the one at selectPosition
 * as selected. Callers change the count through setData and the highlight through
 * setSelectPosition, and each call redraws every item. Tapping a dot passes its position to
 * itemClickListener.
 */
package com.dorritor.ja.catalogue.view.newvideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemVerticalIndicatorLayoutBinding

class VerticalIndicatorAdapter(private var size: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the index of the highlighted dot. A value outside 0 until size highlights none.
     */
    private var selectPosition = 0
    class IndicatorViewHolder(val binding: ItemVerticalIndicatorLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The default listener ignores taps until setOnItemClickListener replaces it.
     */
    var itemClickListener: (Int) -> Unit = {}

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IndicatorViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_vertical_indicator_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as IndicatorViewHolder).binding
        if (position == selectPosition) {
            binding.indicatorImg.setImageResource(R.drawable.ic_indicator_selected_v2)
        } else {
            binding.indicatorImg.setImageResource(R.drawable.ic_indicator_unselect_v2)
        }
        // The position is captured at bind time. The full refreshes below rebind every item, so it
        // stays current after each change.
        binding.indicatorImg.setOnClickListener { itemClickListener(position) }
    }

    override fun getItemCount(): Int {
        return size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // The whole list is redrawn, so both the old and the new selected dot update.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(size: Int) {
        // Changing the count rebinds every dot against the new size.
        this.size = size
        notifyDataSetChanged()
    }
}
