/*
 * Describes one styling entry: colour, arrival flag, style id, image and two detail URLs, all
 * nullable strings.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

data class HttpStylingBookXResponse(
    var itemColor: String?,
    var itemColorName: String?,
    var newArrivalFlg: String?,
    var styleDetailPcUrl: String?,
    var styleDetailSpUrl: String?,
    var styleId: String?,
    var styleImgUrl: String?
)
