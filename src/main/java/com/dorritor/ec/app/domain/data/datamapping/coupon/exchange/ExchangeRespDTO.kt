/*
 * Holds one coupon exchange result entry and copies its twenty-five nullable fields into the
 * domain Resp without changing them.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.exchange

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse

/**
 * couponId is a String? here but an Int? in CouponRespDTO. Ids from the two replies therefore need
 * converting before they can be compared.
 */
class ExchangeRespDTO(val autoSendFlag: Any?,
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
                      val key: String?) {

    /**
     * The Resp constructor is called by position. Several neighbours share a type: sendEndDate,
     * sendStartDate and startDate are Long?, and totalQty, userMaxQty and time are Int?. A
     * misordered argument among them compiles and silently swaps values.
     */
    fun toExchangeResponse(): HttpCouponExchangeBinResponse.Resp {
        return HttpCouponExchangeBinResponse.Resp(
                autoSendFlag, benefit, couponBusinessType, couponCode, couponCodeType, couponId, couponName, couponStatus, couponType, couponUrl, description, dynamicEffectiveDays, effectType, endDate, issuedQty, overlayFlag, rangeType, sendEndDate, sendStartDate, startDate, totalQty, userCouponId, userMaxQty, time, key
        )
    }

}
