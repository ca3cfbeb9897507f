/*
 * Response envelope whose untyped payload, message and code, like every other field, may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

data class HttpCouponSliderCheckBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
)
