/*
 * Hands a coupon request's parameter map straight to the injected repository and returns its
 * DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

import javax.inject.Inject

class CouponRequestUseCase @Inject constructor() {

    @Inject
    lateinit var httpBinMethodRepository: CouponHttpBinMethodRepository

    /**
     * Must be called from a coroutine, after injection has set the repository field.
     */
    suspend fun getCouponDataNew(params: Map<String, Any>): DataResult<HttpCouponBinResponseNew> {
        return httpBinMethodRepository.getCouponDataNew(params)
    }
}
