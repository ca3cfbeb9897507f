/*
 * Groupie grid cell for one color swatch built from a Gson map with colorName, background and
 * fontColor keys. bind labels it, fills the swatch and, when selected, overlays a checkmark whose
 * shade follows fontColor.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.graphics.Color

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenColorBinding
import com.xwray.groupie.databinding.BindableItem

class ItemScreenColor(
    private val itemData: LinkedTreeMap<String, Any>,
    private val isSelect: Boolean,
    private val onClick: () -> Unit = {}
) : BindableItem<LayoutItemScreenColorBinding>() {
    override fun bind(binding: LayoutItemScreenColorBinding, position: Int) {
        binding.screenBtnColor.setOnClickListener {
            onClick()
        }
        binding.screenColorItemName.text = itemData["colorName"] as String?

        if (itemData["colorName"] as String == "WHITE") {
            binding.screenColorItemIcon.setBackgroundResource(R.drawable.background_gray_border)
        } else {
            binding.screenColorItemIcon.setBackgroundColor(Color.parseColor(itemData["background"] as String?))
        }

        // Only #FFFFFF gets ic_selected; #000000 and any other or missing fontColor get the black
        // mark.
        if (isSelect) {
            if (itemData["fontColor"] == "#000000") {
                binding.screenColorItemIcon.setImageResource(R.drawable.ic_selected_black)
            } else if (itemData["fontColor"] == "#FFFFFF") {
                binding.screenColorItemIcon.setImageResource(R.drawable.ic_selected)
            } else {
                binding.screenColorItemIcon.setImageResource(R.drawable.ic_selected_black)
            }
        } else {
            // An unselected swatch shows a transparent image, so no checkmark shows.
            binding.screenColorItemIcon.setImageDrawable(binding.root.context.getDrawable(R.color.transparent))
        }

    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen_color
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
