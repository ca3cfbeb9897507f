/*
 * Copies key and time, nulls included, unchanged into HttpCouponGetKeyBinResponse.Resp; GetKeyDTO
 * calls it once per list item.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.getKey

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponGetKeyBinResponse

class GetKeyRespDTO (
    val key: String?,
    val time: Int?
) {

    /** Convert GetKeyRespDTO to HttpCouponGetKeyBinResponse.Resp **/
    fun toGetKeyResp() = HttpCouponGetKeyBinResponse.Resp(
        key, time
    )
}
