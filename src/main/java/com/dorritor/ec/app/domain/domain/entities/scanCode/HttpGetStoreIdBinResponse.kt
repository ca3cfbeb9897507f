/*
 * Models a reply that wraps a list of site records with a success flag, a total count and two
 * message fields. Every property is nullable, so callers must null-check each value before use.
 */
package com.dorritor.ec.app.domain.domain.entities.scanCode

/**
 * msg and msgCode are typed Any?, so their content type is not fixed here. resp may be null or an
 * empty list, and total is kept separately from its size.
 */
data class HttpGetStoreIdBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * Each site keeps coordinates, dates and flags as plain strings, while quantities and score
     * are Int and distance is Double. Nothing here parses or checks these values.
     */
    data class Resp(
        val lastUpdateDate: String?,
        val siteId: String?,
        val siteType: String?,
        val siteCode: String?,
        val siteName: String?,
        val siteStatus: String?,
        val state: String?,
        val city: String?,
        val district: String?,
        val address: String?,
        val latitude: String?,
        val longitude: String?,
        val contactNumber: String?,
        val openDate: String?,
        val businessHours: String?,
        val pickupSupportStoreFlag: String?,
        val pickupStoreQuantity: Int?,
        val pickupSupportWarehouseFlag: String?,
        val pickupWarehouseQuantity: Int?,
        val expressFlag: String?,
        val expressQuantity: Int?,
        val supportSpeedFlag: String?,
        val speedQuantity: Int?,
        val saleRange: String?,
        val pickupAvailable: String?,
        val expressAvailable: String?,
        val supportReturnFlag: String?,
        val supportExchangeFlag: String?,
        val score: Int?,
        val expandFlag: String?,
        val stateName: String?,
        val cityName: String?,
        val districtName: String?,
        val pickupStoreBelowLimitFlag: String?,
        val pickupWarehouseBelowLimitFlag: String?,
        val storeSpeedBelowLimitFlag: String?,
        val distance: Double?
    )
}
