/*
 * Models a reply that lists products along with the status fields.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities

data class HttpHomePageAndImgResponse(
    var msgCode: String?,
    var msg: String?,
    var resp: List<Resp>?,
    var success: Boolean?,
    var total: Int?
) {
    /**
     * Each product has a name, lowest price as text, code and first picture, and any of these may
     * be null.
     */
    data class Resp(
        val fullName: String?,
        val minPrice: String?,
        val productCode: String?,
        val mainFirstPic: String?
    )
}
