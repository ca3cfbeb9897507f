/*
 * Envelope for official styling pictures, each Resp pairing a style ID with an original image
 * value.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

data class HttpOfficialStylingResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean?,
    val total: Int?,
) {
    data class Resp(
        val styleId: String?,
        val imageOriginal: String?
    )
}
