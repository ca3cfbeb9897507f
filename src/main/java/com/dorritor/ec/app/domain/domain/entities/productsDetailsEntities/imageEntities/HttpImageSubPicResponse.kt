/*
 * Innermost record, held in HttpImageModelPicH5Response.subPics; every field is nullable, so
 * callers must handle null for each.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities

data class HttpImageSubPicResponse(
    var displaySequence: Int?,
    var modelProductCode: String?,
    var modelSetNo: Int?,
    var omsProductCode: String?,
    var picType: String?,
    var picUrl: String?
)
