/*
 * Copies a color entry's chip picture, color number and style text, unchanged and in the same
 * order, into an HttpImageColorResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageColorResponse

data class ColorDTO(

    var chipPic: String?,

    var colorNo: String?,

    var styleText: String?

) {
    fun toColorDTO() = HttpImageColorResponse(
        this.chipPic,
        this.colorNo,
        this.styleText
    )
}
