/*
 * Draws one stock-filter option that spans two grid cells, with a radio-style circle.
 * data.canClick decides whether the button is enabled. A tap on an unselected option sets
 * data.boolean and runs onClick. Three fixed labels from data.screen are swapped for localized
 * string resources, and any other text is shown as it is.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.graphics.Color
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenStockBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.xwray.groupie.databinding.BindableItem

class ItemScreenStock(
    private var data: ScreenViewModel.StockScreen,
    private var onClick: () -> Unit= { }
) : BindableItem<LayoutItemScreenStockBinding>() {


    override fun bind(binding: LayoutItemScreenStockBinding, position: Int) {
        // An option that is already selected ignores taps, so onClick runs only on a change to
        // selected. This listener is set before the enable check.
        binding.screenBtnStock.setOnClickListener {
            if (!data.boolean) {
                data.boolean = !data.boolean
                onClick.invoke()
            }
        }

        if (!data.canClick) {
            // A disabled button gets no click events, so the listener above never fires, and the
            // text is drawn in a semi-transparent grey.
            binding.screenBtnStock.isEnabled = false
            binding.screenStockItemName.setTextColor(Color.parseColor("#40606060"))
        } else {
            binding.screenBtnStock.isEnabled = true
            binding.screenStockItemName.setTextColor(Color.parseColor("#000000"))
        }

        // Only exact matches of these three strings are translated, and any other value falls
        // through to the else branch unchanged.
        binding.screenStockItemName.text = when (data.screen) {
            "網絡旗艦店庫存 + 指定門店實際庫存" -> {
                binding.root.context.getString(R.string.search_stock_all)
            }
            "僅展示於網絡旗艦店有庫存的商品" -> {
                binding.root.context.getString(R.string.search_stock_online)
            }
            "僅展示於指定門店有庫存的商品" -> {
                binding.root.context.getString(R.string.search_stock_store)
            }
            else -> {
                data.screen
            }
        }

        if (data.boolean) {
            binding.screenStockItemIcon.setBackgroundResource(R.drawable.background_black_border_circle)
            binding.screenStockItemIcon.setImageResource(R.drawable.black_bk_circle)
        } else {
            binding.screenStockItemIcon.setBackgroundResource(R.drawable.background_gray_border_circle)
            binding.screenStockItemIcon.setImageDrawable(binding.root.context.getDrawable(R.color.transparent))
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen_stock
    }

    // The option takes two spans, twice the width of a price or size cell.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }
}
