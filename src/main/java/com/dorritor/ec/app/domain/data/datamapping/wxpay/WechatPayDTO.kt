/*
 * Converts a payment payload with nullable fields into the domain WechatPayResponse. toResponse
 * passes the top-level fields through unchanged and rebuilds each nested Resp field by field.
 */
package com.dorritor.ec.app.domain.data.datamapping.wxpay

import com.dorritor.ec.app.domain.domain.entities.wxpay.WechatPayResponse

data class WechatPayDTO(
        val msg: Any?,
        val msgCode: Any?,
        val resp: List<Resp>?,
        val success: Boolean?,
        val total: Int?
) {

    fun toResponse(): WechatPayResponse {
        return WechatPayResponse(msg, msgCode, toResp(), success, total)
    }
    private fun toResp(): List<WechatPayResponse.Resp> {
        val list = arrayListOf<WechatPayResponse.Resp>()
        // A null resp list produces an empty list rather than null, so toResponse always hands the
        // domain object a list.
        resp?.forEach {
            list.add(WechatPayResponse.Resp(it.appid, it.noncestr, it.partnerid, it.prepayid, it.sign, it.timestamp))
        }
        return list
    }

    data class Resp(
            val appid: String?,
            val noncestr: String?,
            val partnerid: String?,
            val prepayid: String?,
            val sign: String?,
            val timestamp: String?
    )

}
