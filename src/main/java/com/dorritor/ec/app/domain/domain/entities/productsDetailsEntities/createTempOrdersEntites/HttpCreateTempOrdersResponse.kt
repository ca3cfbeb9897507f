/*
 * Models the reply to creating temporary orders: status fields, an untyped msg, and entries
 * carrying ids.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites

data class HttpCreateTempOrdersResponse(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<HttpCreateTempOrdersRespResponse>?,
    var success: Boolean?,
    var total: Int?,
)
