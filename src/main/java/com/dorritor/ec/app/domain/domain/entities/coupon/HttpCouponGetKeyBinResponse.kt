/*
 * Models a response whose resp list holds key and time pairs, with every field nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

data class HttpCouponGetKeyBinResponse(
    val msg: Any?,
    val msgCode: String?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val key: String?,
        val time: Int?
    )
}
