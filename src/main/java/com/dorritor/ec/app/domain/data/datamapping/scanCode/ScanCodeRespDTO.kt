/*
 * Holds one scan result of goods_num, sku and spu and copies them positionally, nulls included,
 * into HttpScanCodeBinResponse.Resp.
 */
package com.dorritor.ec.app.domain.data.datamapping.scanCode

import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse

class ScanCodeRespDTO(
    val goods_num: String?,
    val sku: String?,
    val spu: String?
) {
    fun toScanCodeRespResponse(): HttpScanCodeBinResponse.Resp {
        return HttpScanCodeBinResponse.Resp(goods_num, sku, spu)
    }
}
