package com.dorritor.ec.app.domain.domain.entities.productinfo

class ProductInfoDTO {
    private val msgCode: String? = null

    class Resp {

        /**
         * Both thresholds are nullable.
         */
        data class StockLevel(
            val lowStock_moreThan: Int?,
            val highStock_moreThan: Int?
        )

        /**
         * Every field and every map value is nullable, so a missing key, a null count or an absent
         * map must each be handled separately by readers; a null count is not the same as zero.
         */
        data class StockInfo(
            val bplStocks: Map<String, Int?>?,
            val expressSkuStocks: Map<String, Int?>?,
            val hasStock: String?,
            val msgCode: String?,
            val skuStocks: Map<String, Int?>?,
            val spuBplStock: Int?,
            val spuWarehouseStock: Int?,
            val stock: Int?,
            val totalStock: Int?,
            val warehouseStocks : Map<String, Int?>?,
            val sitSkuStocks :Map<String, Int?>?,
            val dcSkuStocks :Map<String, Int?>?,
            val preOrderSkuStockDates: Map<String, List<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>?>?,
            val preOrderSkuStocks:Map<String, Int?>?
        )
    }
}
