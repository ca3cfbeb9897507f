/*
 * Passes a coupon exchange call, with its header map and number, to the injected repository and
 * returns its DataResult as is, with no checks or mapping here.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse

import javax.inject.Inject

class CouponExchangeUseCase @Inject constructor() {

    /**
     * Filled by injection after construction; reading it before then throws.
     */
    @Inject
    lateinit var couponExchangeBinMethodRepository: CouponExchangeBinMethodRepository

    suspend fun getCouponExchangeResponse(headerParams: Map<String, String>, number: String): DataResult<HttpCouponExchangeBinResponse> {
        return couponExchangeBinMethodRepository.getCouponExchangeResponse(headerParams, number)
    }
}
