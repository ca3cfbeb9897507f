/*
 * Draws a row of page dots, one per item, and marks the dot at selectPosition with the active
 * drawable and every other dot with the plain one. The dot count comes only from size, which is
 * set by the constructor or by setData. setSelectPosition moves the highlight. Both setters call
 * notifyDataSetChanged, so every dot is bound again, and each bind also sets the shadow colour,
 * vertical offset and radius again.
 */
package com.dorritor.ja.catalogue.view.banner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemIndicatorLayoutBinding
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout

class IndicatorAdapter(private var size: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first dot is active until setSelectPosition is called; a value outside 0
     * until size - 1 leaves every dot plain.
     */
    private var selectPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemIndicatorLayoutBinding>(
            inflater, R.layout.item_indicator_layout, parent, false)
        return IndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates IndicatorViewHolder.
        val binding = (holder as IndicatorViewHolder).binding
        // With size 3 and selectPosition 1, dots 0 and 2 get ic_indicator and dot 1 gets
        // ic_active_indicator.
        if (position == selectPosition) {
            binding.indicatorImg.setImageResource(R.drawable.ic_active_indicator)
        } else {
            binding.indicatorImg.setImageResource(R.drawable.ic_indicator)
        }

        val shadowLayout = binding.shadowLayout
        setShadowConfig(shadowLayout)
    }

    private fun setShadowConfig(shadowLayout: ShadowLayout) {
        shadowLayout.setShadowColor(ContextCompat.getColor(shadowLayout.context, R.color.text_shadows))
        shadowLayout.setShadowDy(shadowLayout.context.resources.getDimension(R.dimen.dp_1))
        shadowLayout.setShadowRadius(shadowLayout.context.resources.getDimension(R.dimen.dp_2))
    }

    override fun getItemCount(): Int {
        return size
    }

    class IndicatorViewHolder(dataBinding: ItemIndicatorLayoutBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: ItemIndicatorLayoutBinding = dataBinding
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // A full refresh is needed because both the old and the new selected dot change drawable.
        notifyDataSetChanged()
    }

    fun setData(size: Int) {
        this.size = size
        notifyDataSetChanged()
    }
}
