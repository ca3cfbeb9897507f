/*
 * Holds one flat record of store details as nullable, mutable properties with no logic of its own.
 * Values enter only through the constructor or later assignment. Apart from siteStock (Int?) and
 * address (Any?), every field is a String?, so callers must parse or cast any value they need as
 * another type.
 */
package com.dorritor.ec.app.domain.domain.entities.storeInquiry

/**
 * No parameter has a default, so each construction must pass every argument, even when null. As a
 * data class, its equals, hashCode and copy cover all fields, and for address the stored object's
 * own equals decides the result.
 */
data class HttpStoreInquiryRespResponse(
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
    var distance: String?,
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
    var siteStock: Int?,
    var supportReturnFlag: String?,
    var supportSpeedFlag: String?,
    var tag: String?,
    var topspeedFlag: String?,
    var type: String?,
    var weChatPay: String?,
    var women: String?
)
