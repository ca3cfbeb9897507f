/*
 * Holds the nullable outcome fields of one add-to-cart item and copies them into a domain
 * HttpAddCarResponse item; ProductAddCarDTO calls it for each entry of its resp list.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.productsAddToShoppingCarDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarRespResponse

data class ProductsAddCarRespDTO(
    var context: String?,
    var id: String?,
    var isSuccess: Boolean?,
    var msg: String?,
    var msgCode: String?

) {
    fun toHttpAddCarResponse(): HttpAddCarRespResponse{
        return HttpAddCarRespResponse(
            context = context,
            id = id,
            isSuccess = isSuccess,
            msg = msg,
            msgCode = msgCode
        )
    }

}
