/*
 * Draws one size option from a Gson-parsed map, showing its sizeValue text and a tick when
 * isSelect is true. Unlike the price and stock items, every tap runs onClick, and the item does
 * not change its own state.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.graphics.Color
import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSizeOrConditionBinding
import com.xwray.groupie.databinding.BindableItem

class ItemScreenSize(
    private var itemData: LinkedTreeMap<String, Any>,
    private var isSelect: Boolean,
    private var onClick: () -> Unit = { }
) : BindableItem<LayoutItemScreenSizeOrConditionBinding>() {

    fun setOnClick(click: () -> Unit) {
        this.onClick = click
    }

    override fun bind(binding: LayoutItemScreenSizeOrConditionBinding, position: Int) {
        binding.screenBtnSize.visibility = View.VISIBLE
        binding.screenBtnSize.setOnClickListener {
            onClick.invoke()
        }
        // The cast fails at runtime if "sizeValue" is missing or is not a String.
        binding.screenSizeItemName.setText(itemData["sizeValue"] as String)
        binding.screenSizeItemName.setTextColor(Color.parseColor("#1b1b1b"))

        // isSelect is fixed when the item is built, so the item must be rebuilt to show a new
        // selection.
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
