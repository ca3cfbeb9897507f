/*
 * Draws a row of `size` indicator dots for a banner. The dot whose position equals selectPosition
 * gets the active drawable, and every other dot gets the inactive one. Callers move the highlight
 * with setSelectPosition, which redraws the whole row.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.banner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemDetailIndicatorLayoutBinding

class IndicatorAdapter(private val size: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first dot is highlighted before any call. A value outside 0 until size
     * highlights no dot.
     */
    private var selectPosition: Int = 0

    class IndicatorViewHolder(dataBinding: ItemDetailIndicatorLayoutBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val binding: ItemDetailIndicatorLayoutBinding = dataBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_indicator_layout, parent, false) as ItemDetailIndicatorLayoutBinding
        return IndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as IndicatorViewHolder).binding
        if (position == selectPosition) {
            binding.indicatorImg.setImageResource(R.drawable.ic_active_detail_indicator)
        } else {
            binding.indicatorImg.setImageResource(R.drawable.ic_detail_indicator)
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Rebinds every item, so the previously active dot returns to the inactive drawable in the
        // same pass. Moving from 2 to 3 redraws both.
        notifyDataSetChanged()
    }
}
