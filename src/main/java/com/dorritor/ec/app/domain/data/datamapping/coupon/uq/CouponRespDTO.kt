/*
 * Converts one coupon record into HttpCouponBinResponseNew.Resp, passing thirteen fields through
 * unchanged and converting only images, which stays null when absent.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.uq

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

/**
 * Values reach Resp by position, not by name, so the argument order in toCouponResponse must match
 * the order of Resp's parameters.
 */
class CouponRespDTO (
    val rangeType: String?,
    val benefit: String?,
    val availableStore: String?,
    val description: String?,
    val attentions: String?,
    val couponId: String?,
    val couponName: String?,
    val endDate: Long?,
    val environments: List<String>?,
    val images: CouponImagesDTO?,
    val memberId: String?,
    val startDate: Long?,
    val userId: String?,
    val userCouponId: String?
) {

    /** Convert CouponRespDTO to HttpCouponBinResponseNew.Resp **/
    fun toCouponResponse() = HttpCouponBinResponseNew.Resp(
        rangeType, benefit, availableStore, description, attentions, couponId,
        couponName, endDate, environments, images?.toImagesResponse(),
        memberId, startDate, userId, userCouponId
    )
}
