/*
 * Wraps a temp-order resp item's tempIds, null included, into its domain counterpart with no
 * conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.createTempOrdersDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersRespResponse

data class ProductsCreateTempOrdersRespDTO(
    var tempIds: List<String>?
) {
    fun toProductsCreateTempOrdersResp(): HttpCreateTempOrdersRespResponse {
        return HttpCreateTempOrdersRespResponse(tempIds)
    }
}
