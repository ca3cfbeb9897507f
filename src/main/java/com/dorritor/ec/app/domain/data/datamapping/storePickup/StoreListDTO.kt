/*
 * Converts a store list reply into HttpStoreListBinResponse, passing the envelope fields through
 * unchanged and mapping each resp item.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickup

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStoreListBinResponse

class StoreListDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<StoreListRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * A null resp yields an empty list, never null. Items keep their order, one output per input.
     */
    private fun getRespList(): List<HttpStoreListBinResponse.Resp> {
        val list = mutableListOf<HttpStoreListBinResponse.Resp>()
        resp?.forEach {
            list.add(it.toStoreListResponse())
        }
        return list
    }

    fun toHttpStoreListBinResponse() : HttpStoreListBinResponse {
        return HttpStoreListBinResponse(msg,msgCode,getRespList(),success,total)
    }
}
