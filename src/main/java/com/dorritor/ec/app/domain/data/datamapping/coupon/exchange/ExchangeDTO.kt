/*
 * Maps a coupon exchange reply to the domain response. Each ExchangeRespDTO item becomes a Resp
 * and the order is kept.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.exchange

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse

class ExchangeDTO(val msg: Any?,
                  val msgCode: Any?,
                  val resp: List<ExchangeRespDTO>?,
                  val success: Boolean,
                  val total: Int) {

    fun toHttpCouponExchange(): HttpCouponExchangeBinResponse {
        return HttpCouponExchangeBinResponse(msg, msgCode, getRespList(), success, total)
    }

    /**
     * A null resp gives an empty list, so the domain response gets a list rather than null.
     */
    private fun getRespList(): List<HttpCouponExchangeBinResponse.Resp> {
        val respClientList = mutableListOf<HttpCouponExchangeBinResponse.Resp>()

        resp?.forEach { dto ->
            respClientList.add(dto.toExchangeResponse())
        }

        return respClientList
    }
}
