/*
 * Holds four mutable, nullable stock-level fields with no defaults; generated equality compares
 * all four.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities

data class HttpHomePageStockLevelResponse (
    var highStockMoreThan:Int?,
    var lowStockMoreThan:Int?,
    var objectVersionNumber:Int?,
    var stockLevelId:String?
)
