/*
 * Wraps add-car results in status fields plus a nullable resp list of HttpAddCarRespResponse
 * entries.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities

data class HttpAddCarResponse(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<HttpAddCarRespResponse>?,
    var success: Boolean?,
    var total: Int?
)
