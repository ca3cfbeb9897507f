/*
 * Models a response that groups store records by area: each Resp pairs an Area with its site list,
 * reusing the store-pickup record type.
 */
package com.dorritor.ec.app.domain.domain.entities.storePickUp

data class HttpAreaAndStorePickupBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean,
    val total: Int
) {
    data class Resp(
        val area: Area,
        val siteList: List<HttpStorePickupBinResponse.Resp>
    ) {
        data class Area(
            val areaId: String?,
            val areaName: String?
        )
    }
}
