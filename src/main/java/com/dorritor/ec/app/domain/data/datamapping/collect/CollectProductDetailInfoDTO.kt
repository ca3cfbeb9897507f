/*
 * Converts one SKU-level record into the domain CollectProductDetailInfo, renaming fields on the
 * way: skuCode becomes productId, skuName becomes name and unitPrice becomes price. semiValues and
 * sizeSequence are read from the data but not carried into the domain object.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse

data class CollectProductDetailInfoDTO(
    val productCode: String,
    val skuCode: String,
    val skuName: String,
    val priceType: String,
    val unitPrice: Float,
    val colorCode: String,
    val colorName: String,
    val colorAlias: String,
    val sizeCode: String,
    val sizeName: String,
    val sizeAlias: String,
    val semiValues: Any,
    val sizeSequence: Int
) {
    @Suppress("unused")
    fun toCollectProductDetailInfo(): HttpCollectBinResponse.CollectResponse.CollectProductDetailInfo {
        return HttpCollectBinResponse.CollectResponse.CollectProductDetailInfo(
            productCode = productCode,
            productId = skuCode,
            colorAlias = colorAlias,
            sizeName = sizeName,
            sizeAlias = sizeAlias,
            price = unitPrice,
            name = skuName,
            priceType = priceType,
            colorName = colorName,
            colorCode = colorCode,
            sizeCode = sizeCode
        )
    }
}
