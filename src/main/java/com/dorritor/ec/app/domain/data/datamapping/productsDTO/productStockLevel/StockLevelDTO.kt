/*
 * Holds nullable stock-level thresholds, a version number and an id, and copies them into the
 * domain's HttpStockLevelResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.productStockLevel

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stockLevel.HttpStockLevelResponse

data class StockLevelDTO(
    val highStock_moreThan : Int?,
    val lowStock_moreThan : Int?,
    val objectVersionNumber : Int?,
    val stockLevelId : String?
) {
    /**
     * Named arguments copy every field as is, nulls included, with no defaults or checks.
     */
    fun toHttpStockLevelResponse(): HttpStockLevelResponse {
        return HttpStockLevelResponse(
            highStock_moreThan = highStock_moreThan,
            lowStock_moreThan = lowStock_moreThan,
            objectVersionNumber = objectVersionNumber,
            stockLevelId = stockLevelId
        )
    }
}
