/*
 * Forwards coupon checks to an injected CouponCheckBinMethodRepository and returns its DataResult
 * unchanged. getCouponCheck sends header values with a coupon id, while getCouponSliderCheck sends
 * headers with a free-form parameter map and yields a SliderResponse.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponCheckBinResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse

import javax.inject.Inject

class CouponCheckUseCase @Inject constructor() {

    /**
     * Field injection must fill this before either method is called, otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit var couponCheckBinMethodRepository: CouponCheckBinMethodRepository

    suspend fun getCouponCheck(
        headerParams: Map<String, String>,
        couponId: String
    ) : DataResult<HttpCouponCheckBinResponse> {
        return couponCheckBinMethodRepository.getCouponCheck(headerParams,couponId)
    }
    suspend fun getCouponSliderCheck(
        headerParams: Map<String, String>,
        params: Map<String, Any?>
    ) : DataResult<SliderResponse> {
        return couponCheckBinMethodRepository.getCouponSliderCheck(headerParams,params)
    }
}
