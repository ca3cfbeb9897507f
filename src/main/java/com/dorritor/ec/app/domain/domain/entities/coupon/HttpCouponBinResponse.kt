/*
 * Models a coupon list response with a success flag, a total count, untyped message fields and a
 * list of coupon entries.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

import java.io.Serializable

/**
 * Both msg and msgCode are typed Any, so callers must check their runtime type before use.
 */
data class HttpCouponBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) : Serializable {
    /**
     * Resp is Serializable too, since resp holds these entries and serializing the outer response
     * serializes every item in it.
     */
    data class Resp(
        val acquireDate: Long?,
        val activeStatus: String?,
        val benefit: Any?,
        val couponBusinessType: String?,
        val couponId: Int?,
        val couponName: String?,
        val description: String?,
        val endDate: Long?,
        val lineType: Any?,
        val lockStatus: String?,
        val rangeType: String?,
        val seq: Any?,
        val sourceType: String?,
        val startDate: Long?,
        val usedFlag: String?,
        val userCouponId: String?,
        val userId: String?,
        val verifyCodeMd5: Any?,
        val webType: String?
    ) : Serializable
}
