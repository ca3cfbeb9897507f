/*
 * Holds one add-car result entry, and every property is mutable and nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities

data class HttpAddCarRespResponse(
    var context: String?,
    var id: String?,
    var isSuccess: Boolean?,
    var msg: String?,
    var msgCode: String?
)
