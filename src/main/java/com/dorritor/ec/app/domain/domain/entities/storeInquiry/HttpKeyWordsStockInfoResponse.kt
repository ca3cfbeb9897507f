/*
 * Holds one store record with stock, pickup, express, payment and location attributes as a plain
 * value type with no logic of its own.
 */
package com.dorritor.ec.app.domain.domain.entities.storeInquiry

/**
 * Every property is nullable and mutable, and none has a default, so all 43 must be passed at
 * construction, even as null. Flags, coordinates and quantities are Strings, so callers must parse
 * them before numeric use. Address and distance are typed Any and need a cast. The generated
 * equals, hashCode and copy cover every property.
 */
data class HttpKeyWordsStockInfoResponse(
    var acceptorder: String?,
    var address: Any?,
    var aliPay: String?,
    var baby: String?,
    var businessHours: String?,
    var city: String?,
    var code: String?,
    var contactNumber: String?,
    var country: String?,
    var displayCode: String?,
    var displayName: String?,
    var distance: Any?,
    var district: String?,
    var eightSiteCode: String?,
    var expressAcceptOrder: String?,
    var expressAvailable: String?,
    var fullAddress: String?,
    var isExpress: String?,
    var isPickup: String?,
    var isPickupV2: String?,
    var kids: String?,
    var latitude: String?,
    var longitude: String?,
    var maternity: String?,
    var men: String?,
    var notice: String?,
    var offlineStock: String?,
    var pickupAvailable: String?,
    var pickupLimit: String?,
    var pickupLimitV2: String?,
    var pickupQuantityV2: String?,
    var score: String?,
    var shopStatus: String?,
    var shopTime: String?,
    var state: String?,
    var stockStatus: String?,
    var supportReturnFlag: String?,
    var supportSpeedFlag: String?,
    var tag: String?,
    var topspeedFlag: String?,
    var type: String?,
    var weChatPay: String?,
    var women: String?
)
