/*
 * Singleton String callback whose invoke body is empty, so calls do nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

object StockItemClickLambda : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
