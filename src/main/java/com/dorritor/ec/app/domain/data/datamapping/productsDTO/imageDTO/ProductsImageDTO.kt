/*
 * Builds the whole product-image response: each ColorDTO and ModelPicH5DTO is converted through
 * its own mapping method into a new list, while the four URL string lists are handed over as the
 * same references, nulls included, without copying or checking.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageColorResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageModelPicH5Response
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageProductsImageResponse

data class ProductsImageDTO(

    var colorList: List<ColorDTO>?,

    var mDetailPic: List<String>?,

    var mMeasurementPic: List<String>?,

    var mStorePic: List<String>?,

    var main1000: List<String>?,

    var modelPicH5: List<ModelPicH5DTO>?


) {
    /**
     * colorList and modelPicH5 must be non-null, because the !! operators throw
     * NullPointerException otherwise; empty lists simply give empty results.
     */
    fun toProductsImageResponse() : HttpImageProductsImageResponse {
        val colorResponse = mutableListOf<HttpImageColorResponse>()
        colorList!!.mapTo(colorResponse) { colorDTO -> colorDTO.toColorDTO() }
        val modelPicResponse = mutableListOf<HttpImageModelPicH5Response>()
        modelPicH5!!.mapTo(modelPicResponse) { modelPicH5 -> modelPicH5.toHttpModelPicH5DTO() }
        return HttpImageProductsImageResponse(
            colorResponse,
            this.mDetailPic,
            this.mMeasurementPic,
            this.mStorePic,
            this.main1000,
            modelPicResponse
        )
    }
}
