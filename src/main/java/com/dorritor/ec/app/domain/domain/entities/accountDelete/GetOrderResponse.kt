/*
 * Same wrapper shape as AccountDeleteResponse, but resp is typed Any?, so its payload has no fixed
 * type.
 */
package com.dorritor.ec.app.domain.domain.entities.accountDelete

data class GetOrderResponse(
    val msg: String?,
    val msgCode: String?,
    val `resp`: Any?,
    val success: Boolean,
    val total: Int
)
