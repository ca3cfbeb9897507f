/*
 * Carries nullable stock-level settings (two thresholds, a version number and an ID) and maps them
 * one-to-one into an HttpHomePageStockLevelResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.homePageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageStockLevelResponse

data class ProductsHomePageStockLevelDTO(
    var highStockMoreThan: Int?,
    var lowStockMoreThan: Int?,
    var objectVersionNumber: Int?,
    var stockLevelId: String?
) {
    fun toProductsHomePageStockLevelResponse(): HttpHomePageStockLevelResponse {
        // Both thresholds are Int?, so swapping their positional order here would compile
        // silently.
        return HttpHomePageStockLevelResponse(
            highStockMoreThan,
            lowStockMoreThan,
            objectVersionNumber,
            stockLevelId
        )
    }
}
