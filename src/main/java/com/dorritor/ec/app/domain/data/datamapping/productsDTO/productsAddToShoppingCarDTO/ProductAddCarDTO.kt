/*
 * Maps an add-to-cart reply into the domain HttpAddCarResponse, converting each item of resp
 * through ProductsAddCarRespDTO and copying the other fields unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.productsAddToShoppingCarDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse

data class ProductAddCarDTO(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<ProductsAddCarRespDTO>?,
    var success: Boolean?,
    var total: Int?

) {

    fun toProductsAddCar(): HttpAddCarResponse {
        // A null resp gives an empty list, not null, and item order follows resp.
        val list = arrayListOf<HttpAddCarRespResponse>()
        resp?.forEach {
            list.add(it.toHttpAddCarResponse())

        }

        return HttpAddCarResponse(
            msg = msg,
            msgCode = msgCode,
            resp = list,
            success = success,
            total = total
        )
    }
}
