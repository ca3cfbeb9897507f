/*
 * Holds one coupon entry from the coupon list reply and copies its nineteen nullable fields into
 * the domain Resp without changing them.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponse

class CouponRespDTO(val acquireDate: Long?,
                    val activeStatus: String?,
                    val benefit: String?,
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
) {
    /**
     * Arguments are passed by position, so this order must match the Resp constructor. Neighbours
     * with the same type, such as startDate and endDate (both Long?), would still compile if
     * swapped and would silently exchange their values.
     */
    fun toCouponResponse(): HttpCouponBinResponse.Resp {
        return HttpCouponBinResponse.Resp(acquireDate, activeStatus, benefit, couponBusinessType, couponId, couponName, description, endDate, lineType, lockStatus, rangeType, seq, sourceType, startDate, usedFlag, userCouponId, userId, verifyCodeMd5, webType)
    }
}
