/*
 * Holds a store list response as plain data: an envelope with a success flag, a total count,
 * message fields typed Any? and a list of per-store entries. Every property is nullable with no
 * default, so readers must handle null at each level, including the list and each element.
 */
package com.dorritor.ec.app.domain.domain.entities.storePickUp

/**
 * The total is stored apart from resp, so nothing here ties it to the list's size.
 */
data class HttpStoreListBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * Apart from objectVersionNumber and speedOrderLimit, every field is a String?, including
     * flags, quantities, limits and coordinates, so callers must parse values such as latitude
     * before doing arithmetic.
     */
    data class Resp(
        val address: String?,
        val businessHours: String?,
        val city: String?,
        val contactNumber: String?,
        val country: String?,
        val displayName: String?,
        val distance: String?,
        val district: String?,
        val eightSiteCode: String?,
        val expressAvailable: String?,
        val expressFlag: String?,
        val expressQuantity: String?,
        val fullAddress: String?,
        val latitude: String?,
        val longitude: String?,
        val objectVersionNumber: Int?,
        val pickupAvailable: String?,
        val pickupFlag: String?,
        val pickupFlagV2: String?,
        val pickupLimit: String?,
        val pickupLimitV2: String?,
        val pickupQuantity: String?,
        val pickupQuantityV2: String?,
        val saleRangeBaby: String?,
        val saleRangeKids: String?,
        val saleRangeMaternity: String?,
        val saleRangeMen: String?,
        val saleRangeWomen: String?,
        val score: String?,
        val serviceAliPay: String?,
        val serviceWeChatPay: String?,
        val shopTime: String?,
        val siteCode: String?,
        val siteId: String?,
        val siteLabel: String?,
        val siteStatus: String?,
        val siteType: String?,
        val speedOrderLimit: Int?,
        val state: String?,
        val supportExchangeFlag: String?,
        val supportReturnFlag: String?,
        val supportSpeedFlag: String?,
        val topspeedFlag: String?
    )
}
