/*
 * Root of the image types: colorList and modelPicH5 nest the other records, while each string list
 * may be null or hold null entries.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities

data class HttpImageProductsImageResponse(
    var colorList: List<HttpImageColorResponse>?,
    var mDetailPic: List<String?>?,
    var mMeasurementPic: List<String?>?,
    var mStorePic: List<String?>?,
    var main1000: List<String?>?,
    var modelPicH5: List<HttpImageModelPicH5Response>?
)
