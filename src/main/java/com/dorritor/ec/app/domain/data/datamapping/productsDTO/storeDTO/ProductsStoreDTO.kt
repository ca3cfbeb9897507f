/*
 * Holds a stock reply envelope whose resp list holds stock entries, and flattens it into one
 * domain stock response.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storeDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storeResponse.HttpProductsStoreResponse

data class ProductsStoreDTO(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<ProductsStoreRespDTO>?,
    var success: Boolean?,
    var total: Int?
) {
    /**
     * Only the first resp entry is read; a null or empty resp yields all-null arguments, and the
     * envelope fields are dropped.
     */
    fun toProductsStoreResponse(): HttpProductsStoreResponse {
        return HttpProductsStoreResponse(
            resp?.firstOrNull()?.bplStocks,
            resp?.firstOrNull()?.expressSkuStocks,
            resp?.firstOrNull()?.skuStocks,
            resp?.firstOrNull()?.totalStock,
            resp?.firstOrNull()?.stock,
            resp?.firstOrNull()?.hasStock
        )
    }
}
