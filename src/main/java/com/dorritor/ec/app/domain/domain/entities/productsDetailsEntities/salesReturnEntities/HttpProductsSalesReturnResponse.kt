/*
 * Carries no-reason return description lines in a non-nullable list.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.salesReturnEntities

data class HttpProductsSalesReturnResponse(
    val noReasonReturnDescription: List<String>
)
