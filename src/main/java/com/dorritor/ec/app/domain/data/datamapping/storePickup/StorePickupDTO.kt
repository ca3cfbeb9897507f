/*
 * Wraps a store-pickup reply and turns it into HttpStorePickupBinResponse, converting each item
 * through StorePickupRespDTO.toStorePickupResponse while passing msg, msgCode, success and total
 * through positionally.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickup

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse

class StorePickupDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<StorePickupRespDTO>?,
    val success: Boolean,
    val total: Int
) {
    fun toHttpStorePickupBinResponse(): HttpStorePickupBinResponse {
        return HttpStorePickupBinResponse(
            msg,
            msgCode,
            getRespList(),
            success,
            total
        )
    }

    /**
     * A null resp yields an empty list rather than null, so the domain response always carries a
     * list; item order is kept.
     */
    private fun getRespList(): List<HttpStorePickupBinResponse.Resp> {
        val listItems: MutableList<HttpStorePickupBinResponse.Resp> = ArrayList()
        if (resp != null) {
            for (model: StorePickupRespDTO in resp) {
                listItems.add(model.toStorePickupResponse())
            }

        }
        return listItems
    }
}
