/*
 * Serializable stock reply with per-key count maps and totals; every property is a nullable var,
 * so holders may reassign it after creation.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storeResponse

import java.io.Serializable

data class HttpProductsStoreRespResponse(
    var bplStocks: Map<String,Int>?,
    var expressSkuStocks: Map<String,Int>?,
    var hasStock: String?,
    var msgCode: String?,
    var skuStocks: Map<String,Int>?,
    var spuBplStock: Int?,
    var stock: Int?,
    var totalStock: Int?
):Serializable {
}
