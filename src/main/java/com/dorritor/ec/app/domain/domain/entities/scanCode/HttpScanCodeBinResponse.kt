/*
 * Models a scan-code reply whose untyped message fields, success flag and total wrap nullable
 * entries carrying goods_num, sku and spu.
 */
package com.dorritor.ec.app.domain.domain.entities.scanCode

data class HttpScanCodeBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean,
    val total: Int
) {
    data class Resp(
        val goods_num: String?,
        val sku: String?,
        val spu: String?
    )
}
