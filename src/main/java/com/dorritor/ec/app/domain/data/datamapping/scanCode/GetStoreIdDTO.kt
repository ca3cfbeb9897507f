/*
 * Maps the store-lookup response into HttpGetStoreIdBinResponse. toGetStoreId copies the envelope
 * fields as they are and builds resp by converting each GetStoreIdRespDTO in order.
 */
package com.dorritor.ec.app.domain.data.datamapping.scanCode

import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse

class GetStoreIdDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<GetStoreIdRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {
    fun toGetStoreId(): HttpGetStoreIdBinResponse {
        return HttpGetStoreIdBinResponse(
            msg = msg,
            msgCode = msgCode,
            resp = getRespList(),
            success = success,
            total = total
        )
    }

    private fun getRespList(): List<HttpGetStoreIdBinResponse.Resp> {
        val data = ArrayList<HttpGetStoreIdBinResponse.Resp>()
        // A null resp produces an empty list rather than null.
        resp?.forEach { item ->
            data.add(item.toGetStoreIdResp())
        }
        return data
    }
}
