/*
 * Models a coupon exchange response: a success flag, message fields, a total count and a nullable
 * list of coupon records, each with its own coupon details plus a key and time pair.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

/**
 * Only total is non-nullable, so callers can read it directly; every other field needs a null
 * check.
 */
data class HttpCouponExchangeBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int
) {
    /**
     * Several fields are typed Any?, so callers must check or cast them before use.
     */
    data class Resp(
        val autoSendFlag: Any?,
        val benefit: String?,
        val couponBusinessType: String?,
        val couponCode: String?,
        val couponCodeType: String?,
        val couponId: String?,
        val couponName: String?,
        val couponStatus: String?,
        val couponType: String?,
        val couponUrl: Any?,
        val description: String?,
        val dynamicEffectiveDays: Any?,
        val effectType: String?,
        val endDate: Long?,
        val issuedQty: Any?,
        val overlayFlag: String?,
        val rangeType: String?,
        val sendEndDate: Long?,
        val sendStartDate: Long?,
        val startDate: Long?,
        val totalQty: Int?,
        val userCouponId: String?,
        val userMaxQty: Int?,
        val time: Int?,
        val key : String?
    )
}
