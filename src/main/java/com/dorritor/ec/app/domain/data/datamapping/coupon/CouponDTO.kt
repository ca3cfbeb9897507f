/*
 * Maps a coupon list reply to the domain response and turns each CouponRespDTO item into a Resp.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponse

class CouponDTO(val msgCode: Any?, val msg: String, val resp: List<CouponRespDTO>, val success: Boolean, val total: Int) {

    fun toHttpCouponBinResponse(): HttpCouponBinResponse {
        return HttpCouponBinResponse(msg, msgCode, getRespList(), success, total)
    }

    /**
     * Builds a new list that keeps the order of resp. An empty resp yields an empty list.
     */
    private fun getRespList(): List<HttpCouponBinResponse.Resp> {
        val respClientList = mutableListOf<HttpCouponBinResponse.Resp>()
        resp.forEach { dto ->
            respClientList.add(dto.toCouponResponse())
        }
        return respClientList
    }
}
