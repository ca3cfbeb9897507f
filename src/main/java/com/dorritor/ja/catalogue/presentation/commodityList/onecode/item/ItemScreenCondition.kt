/*
 * Groupie grid cell for one filter condition. Its label comes from the product-corner map returned
 * by CMSNavUtils, not from itemData. bind looks up itemData's name in that map to decide whether
 * to show the cell, then draws a checked or unchecked box.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.graphics.Color
import android.view.View

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSizeOrConditionBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

class ItemScreenCondition(
    private val itemData: LinkedTreeMap<String, String>,
    private val isSelect: Boolean,
    private var onClick: () -> Unit = {}
) : BindableItem<LayoutItemScreenSizeOrConditionBinding>() {

    // The listener set in bind calls the current lambda, so replacing it also works after binding.
    fun setOnClick(click: () -> Unit) {
        onClick = click
    }

    override fun bind(binding: LayoutItemScreenSizeOrConditionBinding, position: Int) {

        binding.screenBtnSize.setOnClickListener {
            onClick()
        }

        // When the map is null, visibility and label stay unchanged. Otherwise the cell is hidden
        // first and shown only if an entry's key equals itemData name, with that entry's name as
        // the label.
        val productCorner = CMSNavUtils.getProductCorner()
        productCorner?.let {
            binding.screenBtnSize.visibility = View.GONE
            val entry = it.entries.firstOrNull{
                it.key == itemData["name"]
            }

            if (entry != null) {
                binding.screenBtnSize.visibility = View.VISIBLE
                binding.screenSizeItemName.text = entry.value.name
            }
        }

        // The text color is the same whether or not the item is selected.
        binding.screenSizeItemName.setTextColor(Color.parseColor("#1b1b1b"))

        // Selected shows a black box with a check. Unselected shows a gray-bordered box with a
        // transparent image, so no check shows.
        if (isSelect) {
            binding.screenSizeItemIcon.setBackgroundResource(R.drawable.black_bk)
            binding.screenSizeItemIcon.setImageResource(R.drawable.ic_selected)
        } else {
            binding.screenSizeItemIcon.setBackgroundResource(R.drawable.background_gray_border)
            binding.screenSizeItemIcon.setImageDrawable(binding.root.context.getDrawable(R.color.transparent))
        }

    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen_size_or_condition
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
