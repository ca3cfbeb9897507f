/*
 * Orders pre-order SKU stock dates by ship date, earliest first.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import kotlin.comparisons.compareValues

class PreOrderShipDateComparator : Comparator<ProductInfo.Resp.StockResp.PreOrderSkuStockDate> {
    /**
     * Null dates map to Long.MIN_VALUE, so a null date and a real Long.MIN_VALUE date compare as
     * equal.
     */
    override fun compare(
        t1: ProductInfo.Resp.StockResp.PreOrderSkuStockDate,
        t2: ProductInfo.Resp.StockResp.PreOrderSkuStockDate
    ): Int {
        // Entries without a ship date sort first
        return compareValues(t1.preOrderShipDate?:Long.MIN_VALUE, t2.preOrderShipDate?:Long.MIN_VALUE)
    }
}
