/*
 * Maps a coupon-list payload to HttpCouponBinResponseNew: scalar fields pass through unchanged,
 * and each CouponRespDTO becomes a Resp through toCouponResponse, which also converts nested
 * images.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.uq

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

class NewCouponDTO (
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<CouponRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {

    /** Convert NewCouponDTO to HttpCouponBinResponseNew **/
    fun toHttpCouponBinResponse() = HttpCouponBinResponseNew(
        msg, msgCode, getRespList(), success, total
    )

    /** Get CouponRespDTO to Resp List **/
    private fun getRespList():List<HttpCouponBinResponseNew.Resp>{
        val list = ArrayList<HttpCouponBinResponseNew.Resp>()
        // A null resp yields an empty list rather than null; inside the loop, resp names the
        // current item and shadows the property.
        resp?.let {
            for (resp in it) {
                val item = resp.toCouponResponse()
                list.add(item)
            }
        }
        return list
    }
}
