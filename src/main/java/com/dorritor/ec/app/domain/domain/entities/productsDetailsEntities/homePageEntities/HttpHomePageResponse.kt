/*
 * Top-level home page reply with status, message, total and a nullable list of entries.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities

data class HttpHomePageResponse(
    var msgCode: String?,
    var msg: String?,
    var resp: List<HttpHomePageRespResponse>?,
    var success: Boolean?,
    var total: Int?

)
