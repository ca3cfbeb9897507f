/*
 * Models a response carrying a success flag, a count, untyped message fields and a list of store
 * records. Each record keeps nearly every attribute as a string, including coordinates, distance
 * and flags, so any numeric or boolean reading happens outside these classes.
 */
package com.dorritor.ec.app.domain.domain.entities.storePickupAnother

/**
 * As a data class, equality, hashCode and copy cover all five properties; total is held separately
 * from resp and nothing here keeps it equal to resp.size.
 */
data class HttpStorePickupAnotherBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) {
    /**
     * Only isPickupv2, pickupLimitV2, pickupFlag, pickupFlagV2 and offlineStock may be null; every
     * other field, including isPickup and pickupLimit, is declared non-null.
     */
    data class Resp(
        val acceptorder: String,
        val isPickupv2: String?,
        val pickupLimitV2: String?,
        val pickupFlag: String?,
        val pickupFlagV2: String?,
        val address: String,
        val aliPay: String,
        val baby: String,
        val businessHours: String,
        val city: String,
        val code: String,
        val contactNumber: String,
        val country: String,
        val displayCode: String,
        val displayName: String,
        val distance: String,
        val district: String,
        val expressAcceptOrder: String,
        val expressAvailable: String,
        val fullAddress: String,
        val isExpress: String,
        val isPickup: String,
        val kids: String,
        val latitude: String,
        val longitude: String,
        val maternity: String,
        val men: String,
        val notice: String,
        val offlineStock: Any?,
        val pickupAvailable: String,
        val pickupLimit: String,
        val score: String,
        val shopStatus: String,
        val shopTime: String,
        val state: String,
        val supportReturnFlag: String,
        val supportSpeedFlag: String,
        val tag: String,
        val topspeedFlag: String,
        val type: String,
        val weChatPay: String,
        val women: String
    )
}
