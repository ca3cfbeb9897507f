/*
 * Click action for one price option. When price.boolean is true, it sets the range bar and the min
 * and max labels to that option's bounds, and clears boolean on every other option in prices that
 * has it set. When price.boolean is false, it resets the bar to 0..600. In both cases the option
 * is then passed to layout.priceItemClick.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

class SetPriceScreenDataLambda(private val price: ScreenViewModel.Pricelow, private val layout: ScreenItemLayout, private val prices: MutableList<ScreenViewModel.Pricelow>) : Function0<Unit> {
    override fun invoke() {
        if (price.boolean) {
            // A heightprice of "0" is treated as no upper limit: the bar's max becomes 600 and the
            // max label shows the above string.
            layout.rangeBar?.setProgress(
                price.lowprice.toFloat(), if (price.heightprice != "0") price.heightprice.toFloat() else 600F)
            layout.minPrice?.text = AppUtils.priceUnit + price.lowprice
            layout.maxPrice?.text = if (price.heightprice == "0") layout.context.getString(
                com.dorritor.ja.catalogue.R.string.above) else AppUtils.priceUnit + price.heightprice
            prices.forEach {
                if (price != it && it.boolean) {
                    it.boolean = false
                }
            }
        } else {
            layout.rangeBar?.setProgress(0F, 600F)
        }
        layout.priceItemClick.invoke(price)
    }
}
