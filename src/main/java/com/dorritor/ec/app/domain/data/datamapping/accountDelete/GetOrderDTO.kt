/*
 * Holds an order reply whose resp payload has no fixed type, and exposes it as a domain
 * GetOrderResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.accountDelete

import com.dorritor.ec.app.domain.domain.entities.accountDelete.GetOrderResponse

data class GetOrderDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
){
    /**
     * Builds a new GetOrderResponse on every read, because there is no backing field.
     */
    val order: GetOrderResponse get() {
        return GetOrderResponse(
            msg, msgCode, resp, success, total
        )
    }
}
