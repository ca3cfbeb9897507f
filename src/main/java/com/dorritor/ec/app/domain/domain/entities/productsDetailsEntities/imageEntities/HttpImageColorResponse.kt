/*
 * Nullable string fields for one element of HttpImageProductsImageResponse's colorList.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities

data class HttpImageColorResponse(
    var chipPic: String?,
    var colorNo: String?,
    var styleText: String?
)
