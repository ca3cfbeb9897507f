/*
 * Passes all five payload fields, nulls included, straight into HttpCouponSliderCheckBinResponse
 * in constructor order; resp stays an untyped Any? with no nested conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.sliderCheck

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponSliderCheckBinResponse

class SliderCheckDTO (
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
) {

    /** Convert SliderCheckDTO to HttpCouponSliderCheckBinResponse **/
    fun toHttpCouponSliderCheck() = HttpCouponSliderCheckBinResponse(
        msg, msgCode, resp, success, total
    )
}
