/*
 * Holds one stock entry's nullable counts and keyed stock maps, and converts it into the matching
 * domain response.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storeDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storeResponse.HttpProductsStoreRespResponse

data class ProductsStoreRespDTO(
    var bplStocks: Map<String, Int>?,
    var expressSkuStocks: Map<String, Int>?,
    var hasStock: String?,
    var msgCode: String?,
    var skuStocks: Map<String, Int>?,
    var spuBplStock: Int?,
    var stock: Int?,
    var totalStock: Int?
) {
    /**
     * Passes all eight fields by position in declaration order, so reordering properties here or
     * in the response constructor silently swaps same-typed values; nulls pass through unchanged.
     */
    fun toProductsStoreRespResponse(): HttpProductsStoreRespResponse {
        return HttpProductsStoreRespResponse(
            this.bplStocks,
            this.expressSkuStocks,
            this.hasStock,
            this.msgCode,
            this.skuStocks,
            this.spuBplStock,
            this.stock,
            this.totalStock
        )
    }
}
