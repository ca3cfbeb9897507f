/*
 * Holds the fields of a give-like reply and copies them in the same order into the domain
 * HttpProductsGiveLikeResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.GiveLikeDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse

data class ProductsGiveLikeDTO(
    var msg: Any?,
    var msgCode: Any?,
    var resp: Any?,
    var success: Boolean?,
    var total: Int?,
) {
    fun toProductsGiveLikeResponse(): HttpProductsGiveLikeResponse {
        // Nothing is checked or converted here, so null values pass straight through to the
        // response.
        return HttpProductsGiveLikeResponse(
            msg,
            msgCode,
            resp,
            success,
            total
        )
    }
}
