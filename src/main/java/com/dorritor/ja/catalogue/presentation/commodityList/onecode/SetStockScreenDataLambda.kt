/*
 * Click action for one stock option. When stockScreen.boolean is true, boolean is cleared on every
 * other option in stockScreens. Whatever the flag, stockScreen.screen is then passed to
 * layout.stockItemClick.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel

class SetStockScreenDataLambda(private val stockScreen: ScreenViewModel.StockScreen, private val stockScreens: MutableList<ScreenViewModel.StockScreen>, private val layout: ScreenItemLayout) : Function0<Unit> {
    override fun invoke() {
        if (stockScreen.boolean) {
            stockScreens.forEach {
                if (stockScreen != it && it.boolean) {
                    it.boolean = false
                }
            }
        }
        layout.stockItemClick.invoke(stockScreen.screen)
    }
}
