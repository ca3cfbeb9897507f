/*
 * Read-only, serializable stock reply: per-key count maps, totals and a hasStock flag kept as a
 * nullable string.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storeResponse

import java.io.Serializable

data class HttpProductsStoreResponse(
    val bplStocks: Map<String,Int>?,
    val expressSkuStocks: Map<String,Int>?,
    val skuStock: Map<String,Int>?,
    val totalStock: Int?,
    val stock: Int?,
    val hasStock: String?
) : Serializable
