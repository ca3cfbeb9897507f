/*
 * Holds one store record from a products-to-stores response. Every property is nullable and
 * mutable, and all but offlineStock are Strings. offlineStock is typed Any?, so its shape is left
 * unchecked. Values such as latitude, longitude and distance stay as text, so callers must parse
 * them and handle null or malformed input.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesToTheDTO

/**
 * As a data class it derives equals, hashCode and copy from all these var properties, so changing
 * a property changes its hash and can strand an instance already stored in a hash-based
 * collection.
 */
data class ProductsStoresToTheRespDTO(
    var acceptorder: String?,
    var address: String?,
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
    var expressAcceptOrder: String?,
    var expressAvailable: String?,
    var fullAddress: String?,
    var isExpress: String?,
    var isPickup: String?,
    var kids: String?,
    var latitude: String?,
    var longitude: String?,
    var maternity: String?,
    var men: String?,
    var notice: String?,
    var offlineStock: Any?,
    var pickupAvailable: String?,
    var pickupLimit: String?,
    var score: String?,
    var shopStatus: String?,
    var shopTime: String?,
    var state: String?,
    var supportReturnFlag: String?,
    var supportSpeedFlag: String?,
    var tag: String?,
    var topspeedFlag: String?,
    var type: String?,
    var weChatPay: String?,
    var women: String?
)
