/*
 * Holds nullable pre-sale price fields for one SKU and maps them into the domain entity.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.preSaleDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.preSaleEntities.HttpPreSaleResponse

data class SkuInfoDTO(
    val skuCode : String?,
    val skuEarnest : Double?,
    val skuEarnestPrice : Double?,
    val skuPreSalePrice : Double?
){
    /**
     * Arguments are positional, so their order must match SkuInfo's parameters.
     */
    fun toSkuInfo() : HttpPreSaleResponse.Resp.SkuInfo = HttpPreSaleResponse.Resp.SkuInfo(skuCode, skuEarnest, skuEarnestPrice, skuPreSalePrice)
}
