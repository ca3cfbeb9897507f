/*
 * Holds one store's record as a plain value: coordinates, distance, score and the flag-like fields
 * are all kept as nullable strings, so any numeric or yes/no reading must be parsed by the caller.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesToTheEntities

/**
 * No property has a default, so every argument must be passed, even if null. All properties are
 * mutable, and because it is a data class, equality, hashing and copy cover every field.
 * offlineStock is untyped (Any?) and needs a runtime check before use.
 */
data class StoresToTheRespResponse(

    var acceptorder: String? ,
    var address: String? ,
    var aliPay: String? ,
    var baby: String? ,
    var businessHours: String? ,
    var city: String? ,
    var code: String? ,
    var contactNumber: String? ,
    var country: String? ,
    var displayCode: String? ,
    var displayName: String? ,
    var distance: String? ,
    var district: String? ,
    var expressAcceptOrder: String? ,
    var expressAvailable: String? ,
    var fullAddress: String? ,
    var isExpress: String? ,
    var isPickup: String? ,
    var kids: String? ,
    var latitude: String? ,
    var longitude: String? ,
    var maternity: String? ,
    var men: String? ,
    var notice: String? ,
    var offlineStock: Any? ,
    var pickupAvailable: String? ,
    var pickupLimit: String? ,
    var score: String? ,
    var shopStatus: String? ,
    var shopTime: String? ,
    var state: String? ,
    var supportReturnFlag: String? ,
    var supportSpeedFlag: String? ,
    var tag: String? ,
    var topspeedFlag: String? ,
    var type: String? ,
    var weChatPay: String? ,
    var women: String?
)
