/*
 * Holds a list of description strings and maps it into an HttpProductsSalesReturnResponse carrying
 * the same list unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.salesReturnDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.salesReturnEntities.HttpProductsSalesReturnResponse

data class ProductsSalesReturnDTO(
    val noReasonReturnDescription: List<String>
) {
    fun toProductsSalesReturnResponse(): HttpProductsSalesReturnResponse {
        return HttpProductsSalesReturnResponse(
            noReasonReturnDescription
        )
    }
}
