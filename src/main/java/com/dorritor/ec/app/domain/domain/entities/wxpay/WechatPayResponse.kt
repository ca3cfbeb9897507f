/*
 * Models a payment reply whose resp list carries the fields a client needs to start a WeChat Pay
 * request. Every field, including success and total, is nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.wxpay

data class WechatPayResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val appid: String?//App-ID
        , val noncestr: String?//随机字符串
        , val partnerid: String?//商户号
        , val prepayid: String?//预支付交易会话ID
        , val sign: String?//签名
        , val timestamp: String?//时间戳
    )
}
