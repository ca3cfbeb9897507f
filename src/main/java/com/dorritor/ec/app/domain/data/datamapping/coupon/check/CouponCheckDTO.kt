/*
 * Holds a coupon check reply and copies its fields unchanged into the domain response.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.check

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponCheckBinResponse

class CouponCheckDTO(val msg: Any?,
                     val msgCode: Any?,
                     val resp: Any?,
                     val success: Boolean?,
                     val total: Int?) {

    /**
     * Named arguments keep each value on the right parameter even if the response constructor
     * changes its parameter order.
     */
    fun toHttpCouponCheck(): HttpCouponCheckBinResponse {
        return HttpCouponCheckBinResponse(msg = msg, msgCode = msgCode, resp = resp, success = success, total = total)
    }

}
