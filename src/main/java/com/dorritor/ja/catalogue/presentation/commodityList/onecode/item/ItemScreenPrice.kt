/*
 * Draws one price-band option in a filter grid and lets the user pick it. The band is greyed out
 * and its tap does nothing when it cannot apply to the current minPrice or maxPrice. When it can,
 * a tap on an unselected band sets data.boolean and runs onClick, and the circle icon shows the
 * stored selection. Because the flag is written straight into data, that object holds the
 * selection state.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.graphics.Color
import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSizeOrConditionBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.xwray.groupie.databinding.BindableItem

/**
 * A null minPrice or maxPrice counts as 0 in the check. Example: with minPrice 500, a band whose
 * heightprice is "300" fails 300 >= 500 and is greyed. With maxPrice null, the band whose lowprice
 * is "900" fails 0 >= 900.
 */
class ItemScreenPrice(
    private var data: ScreenViewModel.Pricelow,
    private var maxPrice: Int?,
    private var minPrice: Int?,
    private var onClick: () -> Unit = { }
) : BindableItem<LayoutItemScreenSizeOrConditionBinding>() {

    // The listener reads the onClick field only when a tap happens, so a callback set here after
    // bind still takes effect.
    fun setOnClick(click: () -> Unit) {
        this.onClick = click
    }

    override fun bind(binding: LayoutItemScreenSizeOrConditionBinding, position: Int) {
        binding.screenBtnSize.visibility = View.VISIBLE
        binding.screenSizeItemName.text = data.price
        // Selectable unless the range lies below the minimum, or it is the 900 band while the maximum is under 900
        if (data.price == "All" || (data.heightprice.toInt() >= (minPrice ?: 0) && (Integer.parseInt(data.lowprice) != 900 || (maxPrice ?: 0) >= 900))) {
            binding.screenSizeItemName.setTextColor(Color.parseColor("#1b1b1b"))
            binding.screenBtnSize.setOnClickListener {
                // A tap on a band that is already selected does nothing, and this item never
                // clears data.boolean.
                if (!data.boolean) {
                    data.boolean = !data.boolean
                    onClick.invoke()
                }
            }
            if (data.boolean) {
                binding.screenSizeItemIcon.setBackgroundResource(R.drawable.background_black_border_circle)
                binding.screenSizeItemIcon.setImageResource(R.drawable.black_bk_circle)
            } else {
                binding.screenSizeItemIcon.setBackgroundResource(R.drawable.background_gray_border_circle)
                binding.screenSizeItemIcon.setImageDrawable(binding.root.context.getDrawable(R.color.transparent))
            }
        } else {
            binding.screenSizeItemName.setTextColor(Color.parseColor("#D3CFCF"))
            binding.screenSizeItemIcon.setBackgroundResource(R.drawable.background_gray_border_circle)
            binding.screenSizeItemIcon.setImageDrawable(binding.root.context.getDrawable(R.color.transparent))
            // A no-op listener replaces any listener left from an earlier bind of the reused view,
            // so a greyed band cannot be selected.
            binding.screenBtnSize.setOnClickListener { }
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen_size_or_condition
    }

    // Each band fills a single grid span.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
