/*
 * One element of modelPicH5, with its own nullable picture fields and a nested subPics list of
 * HttpImageSubPicResponse.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities

data class HttpImageModelPicH5Response(
    var displaySequence: Int?,
    var modelSetNo: Int?,
    var picType: String?,
    var picUrl: String?,
    var subPics: List<HttpImageSubPicResponse>?
)
