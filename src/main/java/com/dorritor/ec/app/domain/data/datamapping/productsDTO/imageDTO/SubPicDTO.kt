/*
 * Maps a single sub-picture record field for field into an HttpImageSubPicResponse; ModelPicH5DTO
 * calls toHttpSubPicResponse once per entry of its subPics list, and null fields stay null.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageSubPicResponse

data class SubPicDTO(

        var displaySequence : Int?,

        var modelProductCode: String?,

        var modelSetNo : Int?,

        var omsProductCode: String?,

        var picType : String?,

        var picUrl : String?
) {
    fun toHttpSubPicResponse() = HttpImageSubPicResponse(
            this.displaySequence,
            this.modelProductCode,
            this.modelSetNo,
            this.omsProductCode,
            this.picType,
            this.picUrl
    )
}
