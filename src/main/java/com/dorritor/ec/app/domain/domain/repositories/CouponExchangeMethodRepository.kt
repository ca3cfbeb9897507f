/*
 * Contract for redeeming a coupon by its number, with header values passed as a separate string
 * map.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse

interface CouponExchangeMethodRepository {

    /**
     * 获取优惠券兑换结果
     * @param headerParams
     */
    suspend fun getCouponExchangeResponse(
        headerParams: Map<String, String>,
        number: String
    )
            : DataResult<HttpCouponExchangeBinResponse>
}
