/*
 * Models a store-pickup response and adds two Gson extensions that turn a single store record into
 * JSON text and back. The response carries a success flag, a total, optional messages and a
 * nullable list of records. The two conversions mirror each other, so a null record written out as
 * an empty string reads back as null.
 */
package com.dorritor.ec.app.domain.domain.entities.storePickUp

import com.google.gson.Gson

/**
 * An app type-safe representing store pickup response data type
 *
 * @property msg: Any
 * @property msgCode: Any
 * @property resp: List<Resp>
 * @property success: Boolean
 * @property total: Int
 */
data class HttpStorePickupBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * One store record; every field is nullable, most are strings, including latitude and
     * longitude, and only displayName and flag are var, so those two can be changed after parsing.
     */
    data class Resp(
        val acceptorder: String?,
        val address: String?,
        val aliPay: String?,
        val baby: String?,
        val businessHours: String?,
        val city: String?,
        val code: String?,
        val contactNumber: String?,
        val country: String?,
        val displayCode: String?,
        var displayName: String?,
        val stateName: String?,
        val cityName: String?,
        val districtName: String?,
        val distance: String?,
        val district: String?,
        val expressAcceptOrder: String?,
        val expressAvailable: String?,
        val fullAddress: String?,
        val isExpress: String?,
        val isPickup: String?,
        val isPickupV2: String?,
        val kids: String?,
        val latitude: String?,
        val longitude: String?,
        val maternity: String?,
        val men: String?,
        val notice: String?,
        val offlineStock: Any?,
        val pickupAvailable: String?,
        val pickupLimit: String?,
        val score: String?,
        val shopStatus: String?,
        val shopTime: String?,
        val state: String?,
        val supportReturnFlag: String?,
        val supportSpeedFlag: String?,
        val tag: String?,
        val topspeedFlag: String?,
        val type: String?,
        val weChatPay: String?,
        val women: String?,
        val siteStock: Int?,
        val skuExpressStock: Int?,
        val pickupLimitV2: String?,
        val pickupFlag: String?,
        val pickupFlagV2: String?,
        var flag: Boolean?,
        val stock: Int?
    )
}

fun String.toStoreJson(): HttpStorePickupBinResponse.Resp? {
    // An empty string returns null without parsing, matching what toStoreString writes for a null
    // record.
    if (this.isEmpty()) return null
    // A fresh Gson parses the text; malformed JSON makes it throw rather than return null.
    return Gson().fromJson(
        this,
        HttpStorePickupBinResponse.Resp::class.java
    )
}

fun HttpStorePickupBinResponse.Resp?.toStoreString(): String {
    // A null receiver yields an empty string, never the text "null".
    if (this == null) return ""
    return Gson().toJson(this)
}
