/*
 * Maps a pre-sale response DTO onto the domain HttpPreSaleResponse.Resp, passing every scalar
 * field through unchanged and converting the SKU list element by element with toSkuInfo.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.preSaleDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.preSaleEntities.HttpPreSaleResponse

/**
 * Every field is nullable, so an absent value stays null through the mapping.
 */
data class PreSaleRespDTO (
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
    val skuInfo: List<SkuInfoDTO>?,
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
     * Arguments are positional, so their order must match the Resp constructor; a swap between
     * same-typed neighbours such as earnestMax and earnestMin would compile and silently mix them
     * up.
     */
    fun toResp() = HttpPreSaleResponse.Resp(
        afterPayDay,
        beginDeliveryTime,
        currentStatus,
        currentSystemTime,
        earnestMax,
        earnestMin,
        earnestPriceMax,
        earnestPriceMin,
        finalDateBegin,
        finalDateEnd,
        preDateBegin,
        preDateEnd,
        preSaleId,
        preSaleName,
        preSalePriceMax,
        preSalePriceMin,
        preSaleType,
        getSkuInfoList(),
        spuCode,
        spuEarnest,
        spuEarnestPrice,
        spuPreSalePrice,
        timeType,
        userMatchFlag,
        userType,
        warmDateBegin,
        warmDateEnd
    )

    /**
     * Returns a non-null list: a null skuInfo gives an empty list, and three DTOs give three
     * mapped entries in their original order.
     */
    private fun getSkuInfoList(): List<HttpPreSaleResponse.Resp.SkuInfo> {
        val skuInfoArray = ArrayList<HttpPreSaleResponse.Resp.SkuInfo>()
        skuInfo?.forEach {
            skuInfoArray.add(it.toSkuInfo())
        }
        return skuInfoArray
    }
}
