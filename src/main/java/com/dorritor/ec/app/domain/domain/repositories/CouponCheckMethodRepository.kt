/*
 * Contract for coupon checks. Both calls take header values as a separate string map alongside the
 * request data.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponCheckBinResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse

interface CouponCheckMethodRepository {

    /**
     * 获取优惠券验证结果
     * @param headerParams
     */
    suspend fun getCouponCheck(
        headerParams: Map<String, String>,
        couponId: String
    )
            : DataResult<HttpCouponCheckBinResponse>

    /**
     * Slider check: takes request fields as a map and returns the SliderResponse type from the
     * registration entities.
     */
    suspend fun getCouponSliderCheck(
        headerParams: Map<String, String>,
        params: Map<String, Any?>
    ): DataResult<SliderResponse>
}
