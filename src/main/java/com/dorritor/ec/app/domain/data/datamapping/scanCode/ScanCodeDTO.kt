/*
 * Maps the scan-code response into HttpScanCodeBinResponse. msg, msgCode, success and total are
 * copied directly, and each ScanCodeRespDTO in resp is converted in order. Unlike GetStoreIdDTO,
 * success and total are non-nullable here.
 */
package com.dorritor.ec.app.domain.data.datamapping.scanCode

import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse

class ScanCodeDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<ScanCodeRespDTO>?,
    val success: Boolean,
    val total: Int
) {
    fun toScanCodeResponse(): HttpScanCodeBinResponse {
        return HttpScanCodeBinResponse(
            msg = msg,
            msgCode = msgCode,
            resp = getRespList(),
            success = success,
            total = total
        )
    }

    private fun getRespList(): List<HttpScanCodeBinResponse.Resp> {
        val dataList = ArrayList<HttpScanCodeBinResponse.Resp>()
        // A null resp produces an empty list rather than null.
        resp?.forEach { item ->
            dataList.add(item.toScanCodeRespResponse())
        }
        return dataList
    }
}
