/*
 * Converts one model picture record into an HttpImageModelPicH5Response, passing the four scalar
 * fields through unchanged and converting each nested SubPicDTO with its toHttpSubPicResponse
 * method.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageModelPicH5Response
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageSubPicResponse

data class ModelPicH5DTO(

        var displaySequence: Int?,

        var modelSetNo: Int?,

        var picType: String?,

        var picUrl: String?,

        var subPics : List<SubPicDTO>?

) {

    fun toHttpModelPicH5DTO() : HttpImageModelPicH5Response {
        // Collecting into a fresh list keeps the response's sub-pictures in the same order as
        // subPics, with exactly one entry per DTO.
        val response = mutableListOf<HttpImageSubPicResponse>()
        // A missing (null) or empty subPics yields an empty sub-picture list rather than null.
        subPics?.mapTo(response) { dto ->
                dto.toHttpSubPicResponse()
            }
        return HttpImageModelPicH5Response(
            this.displaySequence,
            this.modelSetNo,
            this.picType,
            this.picUrl,
            response
        )
    }
}
