/*
 * Turns a parsed temp-order response into its domain response. msg, msgCode, success and total are
 * passed through as they are, and each resp item is converted in order by its own mapper.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.createTempOrdersDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse

data class ProductsCreateTempOrdersDTO(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<ProductsCreateTempOrdersRespDTO>?,
    var success: Boolean?,
    var total: Int?
) {
    fun toProductsCreateTempOrders(): HttpCreateTempOrdersResponse {
        val mResp = mutableListOf<HttpCreateTempOrdersRespResponse>()
        // A null resp gives an empty list, not null, so the domain response always receives a
        // list.
        resp?.let {
            for (item in it) {
                mResp.add(item.toProductsCreateTempOrdersResp())
            }
        }

        return HttpCreateTempOrdersResponse(msg, msgCode, mResp, success, total)
    }
}
