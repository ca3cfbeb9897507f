/*
 * Converts one home-page resp item into its domain form. The summary, each row and each
 * stock-level entry go through their own converters, and sizeList is kept as is.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.homePageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageRowsResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageStockLevelResponse

data class ProductsHomePageRespDTO(
    var summary: ProductsHomePageSummaryDTO?,
    var sizeList: List<String>?,
    var rows: List<ProductsHomePageRowsDTO>?,
    var stockLevel: List<ProductsHomePageStockLevelDTO>?
) {
    fun toProductsHomePageRespResponse(): HttpHomePageRespResponse {
        // A missing summary, rows or stockLevel stays null.
        val mSummary = summary?.toProductsHomePageSummaryResponse()
        // sizeList already holds plain strings, so it is passed on without conversion.
        val mSizeList = sizeList
        // An empty list maps to an empty list.
        val mRow: List<HttpHomePageRowsResponse>? = rows?.map { it.toProductsHomePageRowsResponse() }
        // These nested lists keep null, unlike ProductsHomePageDTO.getMyResp, which turns a null
        // resp into an empty list. Code that reads rows or stockLevel must handle null.
        val mStockLevel: List<HttpHomePageStockLevelResponse>? = stockLevel?.map { it.toProductsHomePageStockLevelResponse() }

        return HttpHomePageRespResponse(mSummary, mSizeList, mRow, mStockLevel)
    }
}
