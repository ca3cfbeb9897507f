/*
 * Holds one look-book style entry, which is the element type of the grouped style lists; every
 * field is nullable, so each read needs a null check.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities

data class HttpLookBookStyleResponse(
    var colorCode: String?,
    var colorName: String?,
    var comment: String?,
    var departmentId: String?,
    var departmentName: String?,
    var description: String?,
    var displayColorCode: String?,
    var likeCount: Any?,
    var newArrivalFlag: String?,
    var postDate: String?,
    var priceGroupSequence: String?,
    var source: String?,
    var staffId: String?,
    var status: String?,
    var styleDetailUrl: String?,
    var styleId: String?,
    var styleImageUrl: String?,
    var updateDate: String?,
    var wearSize: String?,
    val itemColor: String?,
    val itemColorName: String?,
    val newArrivalFlg: String?,
    val styleDetailPcUrl: String?,
    val styleDetailSpUrl: String?,
    val styleImgUrl: String?
)
