/*
 * Converts a pickup-another bin payload into the domain HttpStorePickupAnotherBinResponse. msg,
 * msgCode, success and total pass through unchanged. Each resp element is converted by its own
 * toPickupAnotherResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickupAnother

import com.dorritor.ec.app.domain.domain.entities.storePickupAnother.HttpStorePickupAnotherBinResponse

class PickupAnotherDTO (
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<PickupAnotherRespDTO>,
    val success: Boolean,
    val total: Int
){
    fun toHttpPickupAnotherBinResponse() = HttpStorePickupAnotherBinResponse(
        msg,
        msgCode,
        resp = getRespList(),
        success,
        total
    )

    /**
     * Builds a new list in the same order as resp, so an empty resp gives an empty list rather
     * than null.
     */
    private fun getRespList(): List<HttpStorePickupAnotherBinResponse.Resp>{
        var respList = ArrayList<HttpStorePickupAnotherBinResponse.Resp>()
        resp.forEach {
            respList.add(it.toPickupAnotherResponse())
        }

        return respList
    }
}
