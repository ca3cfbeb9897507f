/*
 * Holds one styling entry's colour, new-arrival flag, image URL, detail URLs and style id, and
 * copies them one for one into HttpStylingBookXResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.styleingBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookXResponse

data class StylingBookXDTO (

    var itemColor        : String? ,
    var itemColorName    : String? ,
    var newArrivalFlg    : String? ,
    var styleDetailPcUrl : String? ,
    var styleDetailSpUrl : String? ,
    var styleId          : String? ,
    var styleImgUrl      : String? ,

) {
    /**
     * Nothing is checked or changed here, so a null field stays null in the response.
     */
    fun toStylingBookX() = HttpStylingBookXResponse(
        itemColor = itemColor,
        itemColorName = itemColorName,
        newArrivalFlg = newArrivalFlg,
        styleDetailPcUrl = styleDetailPcUrl,
        styleDetailSpUrl = styleDetailSpUrl,
        styleId = styleId,
        styleImgUrl = styleImgUrl
    )
}
