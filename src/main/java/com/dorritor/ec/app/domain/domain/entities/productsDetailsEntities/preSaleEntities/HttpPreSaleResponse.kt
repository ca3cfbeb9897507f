/*
 * Holds the parsed shape of a pre-sale response as plain data, with no logic. An outer envelope
 * carries status and a count, and wraps a list of pre-sale entries. Each entry nests its own
 * per-SKU price list.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.preSaleEntities

/**
 * Every property is nullable, so callers must null-check each one. Since `msg` and `msgCode` are
 * `Any?`, their type is never checked.
 */
data class HttpPreSaleResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * `skuInfo` is the only non-nullable property here, so code can iterate it without a null
     * check. The date fields are `Long`, but `beginDeliveryTime` is an `Int`.
     */
    data class Resp(
        val afterPayDay: Any?,
        val beginDeliveryTime: Int?,
        val currentStatus: String?,
        val currentSystemTime: Long?,
        val earnestMax: Double?,
        val earnestMin: Double?,
        val earnestPriceMax: Double?,
        val earnestPriceMin: Double?,
        val finalDateBegin: Long?,
        val finalDateEnd: Long?,
        val preDateBegin: Long?,
        val preDateEnd: Long?,
        val preSaleId: Int?,
        val preSaleName: String?,
        val preSalePriceMax: Double?,
        val preSalePriceMin: Double?,
        val preSaleType: String?,
        val skuInfo: List<SkuInfo>,
        val spuCode: String?,
        val spuEarnest: Double?,
        val spuEarnestPrice: Double?,
        val spuPreSalePrice: Double?,
        val timeType: String?,
        val userMatchFlag: Boolean?,
        val userType: String?,
        val warmDateBegin: Long?,
        val warmDateEnd: Long?
    ) {
        /**
         * All four values are nullable, so a SKU may carry a code with no prices.
         */
        data class SkuInfo(
            val skuCode: String?,
            val skuEarnest: Double?,
            val skuEarnestPrice: Double?,
            val skuPreSalePrice: Double?
        )
    }
}
