/*
 * Same envelope fields, but resp is typed Any?, so its content stays untyped.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

data class HttpCouponCheckBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
)
