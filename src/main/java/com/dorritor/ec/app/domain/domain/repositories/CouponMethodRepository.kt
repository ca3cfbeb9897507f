/*
 * Contract for loading the coupons a user holds. Unlike several sibling repositories, its map
 * values are non-null.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

interface CouponMethodRepository {

    /**
     * 获取优惠券数据（用户持有的优惠券）
     */
    suspend fun getCouponDataNew(params: Map<String, Any>): DataResult<HttpCouponBinResponseNew>

}
