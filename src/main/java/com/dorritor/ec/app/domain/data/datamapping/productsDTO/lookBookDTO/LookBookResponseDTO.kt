/*
 * Holds one look-book style entry as received and copies it field for field into an
 * HttpLookBookStyleResponse. No value is checked, defaulted or transformed, so nulls pass through
 * as nulls. LookBookResultDTO calls the conversion once for each entry in each style group.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.lookBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities.HttpLookBookStyleResponse

data class LookBookResponseDTO(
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
){
    /**
     * A pure copy with no side effects, so repeated calls give equal results as long as the var
     * fields are not changed in between.
     */
    fun toHttpLookBookStyleResponse(): HttpLookBookStyleResponse {
        return HttpLookBookStyleResponse(
                        colorCode= colorCode,
                        colorName=colorName,
                        comment=comment,
                        departmentId  =departmentId,
                        departmentName = departmentName,
                        description= description,
                        displayColorCode =displayColorCode,
                        likeCount  =likeCount,
                        newArrivalFlag = newArrivalFlag,
                        postDate = postDate,
                        priceGroupSequence  =priceGroupSequence,
                        source = source,
                        staffId= staffId,
                        status = status,
                        styleDetailUrl  =styleDetailUrl,
                        styleId = styleId,
                        styleImageUrl = styleImageUrl,
                        updateDate = updateDate,
                        wearSize   =wearSize,
                        itemColor   =itemColor,
                        itemColorName   =itemColorName,
                        newArrivalFlg =newArrivalFlg,
                        styleDetailPcUrl  =styleDetailPcUrl,
                        styleDetailSpUrl  =styleDetailSpUrl,
                        styleImgUrl = styleImgUrl
        )
    }
}
