/*
 * Singleton callback taking a ScreenViewModel.Pricelow; invoke has an empty body, so the price is
 * ignored.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel

object PriceItemClickLambda : (ScreenViewModel.Pricelow) -> Unit {
    override fun invoke(p1: ScreenViewModel.Pricelow) {

    }

}
