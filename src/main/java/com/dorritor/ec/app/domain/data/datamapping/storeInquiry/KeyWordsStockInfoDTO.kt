package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse

/**
 * Mutable holder for one store's stock and service data from a keyword store search. Every field
 * is nullable, and all but address are kept as strings, so flags, counts, distances and
 * coordinates arrive here unparsed; any conversion or validation is left to whoever reads them.
 */
data class KeyWordsStockInfoDTO(var acceptorder: String?,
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
                                var stockStatus: String?,
                                var supportReturnFlag: String?,
                                var supportSpeedFlag: String?,
                                var tag: String?,
                                var topspeedFlag: String?,
                                var type: String?,
                                var weChatPay: String?,
                                var women: String?
) {

    // Copies the fields into the domain response positionally, so the argument order must match
    // the HttpStoreInquiryRespResponse constructor exactly. Adjacent parameters share the String?
    // type, which means a swapped pair such as latitude and longitude, or pickupLimit and
    // pickupLimitV2, still compiles but silently moves data into the wrong field. When a field is
    // added or removed here, update both the constructor and this call in the same order. Values
    // are passed through without defaults or checks, so nulls reach the domain object unchanged,
    // and address is forwarded as Any? with no type conversion. Only stockStatus is parsed, into
    // the Int siteStock slot; text that is not a number gives null.
    fun toHttpKeyWordsStockInfo(): HttpStoreInquiryRespResponse = HttpStoreInquiryRespResponse(
            this.acceptorder,
            this.address,
            this.aliPay,
            this.baby,
            this.businessHours,
            this.city,
            this.code,
            this.contactNumber,
            this.country,
            this.displayCode,
            this.displayName,
            this.distance,
            this.district,
            this.eightSiteCode,
            this.expressAcceptOrder,
            this.expressAvailable,
            this.fullAddress,
            this.isExpress,
            this.isPickup,
            this.isPickupV2,
            this.kids,
            this.latitude,
            this.longitude,
            this.maternity,
            this.men,
            this.notice,
            this.offlineStock,
            this.pickupAvailable,
            this.pickupLimit,
            this.pickupLimitV2,
            this.pickupQuantityV2,
            this.score,
            this.shopStatus,
            this.shopTime,
            this.state,
            this.stockStatus?.toIntOrNull(),
            this.supportReturnFlag,
            this.supportSpeedFlag,
            this.tag,
            this.topspeedFlag,
            this.type,
            this.weChatPay,
            this.women
    )
}
