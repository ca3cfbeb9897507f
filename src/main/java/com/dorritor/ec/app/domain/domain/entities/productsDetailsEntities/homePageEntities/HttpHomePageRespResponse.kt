/*
 * Groups one home page entry: a summary, size labels, rows and stock levels, each of which may be
 * null.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities

data class HttpHomePageRespResponse(
    var summary: HttpHomePageSummaryResponse?,
    var sizeList: List<String>?,
    var rows: List<HttpHomePageRowsResponse>?,
    var stockLevel: List<HttpHomePageStockLevelResponse>?
)
