/*
 * Carries one store entry from a store-list reply, with every field nullable, and copies it into
 * the domain HttpStoreListBinResponse.Resp. The copy is a plain field-for-field hand-over: nothing
 * is parsed, renamed, defaulted or dropped, so nulls and raw text reach the domain model exactly
 * as they arrived.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickup

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStoreListBinResponse

/**
 * Almost every value is text, including latitude, longitude, distance, score, quantities and
 * limits; only objectVersionNumber and speedOrderLimit are Int?. Code that needs arithmetic or
 * comparison on these must parse the strings itself and handle null or non-numeric input.
 */
class StoreListRespDTO(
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
    val topspeedFlag: String?,
) {
    /**
     * Uses named arguments, so the order of the Resp constructor's parameters does not matter
     * here, unlike the positional mapping in StorePickupRespDTO. A renamed Resp parameter
     * therefore stops compilation instead of silently shifting values.
     */
    fun toStoreListResponse(): HttpStoreListBinResponse.Resp {
        // Each call builds a new Resp. The V2 pickup fields are passed alongside their older
        // counterparts rather than chosen between, with no fallback from one to the other when
        // either is null.
        return HttpStoreListBinResponse.Resp(
            address = address,
            businessHours = businessHours,
            city = city,
            contactNumber = contactNumber,
            country = country,
            displayName = displayName,
            distance = distance,
            district = district,
            eightSiteCode = eightSiteCode,
            expressAvailable = expressAvailable,
            expressFlag = expressFlag,
            expressQuantity = expressQuantity,
            fullAddress = fullAddress,
            latitude = latitude,
            longitude = longitude,
            objectVersionNumber = objectVersionNumber,
            pickupAvailable = pickupAvailable,
            pickupFlag = pickupFlag,
            pickupFlagV2 = pickupFlagV2,
            pickupLimit = pickupLimit,
            pickupLimitV2 = pickupLimitV2,
            pickupQuantity = pickupQuantity,
            pickupQuantityV2 = pickupQuantityV2,
            saleRangeBaby = saleRangeBaby,
            saleRangeKids = saleRangeKids,
            saleRangeMaternity = saleRangeMaternity,
            saleRangeMen = saleRangeMen,
            saleRangeWomen = saleRangeWomen,
            score = score,
            serviceAliPay = serviceAliPay,
            serviceWeChatPay = serviceWeChatPay,
            shopTime = shopTime,
            siteCode = siteCode,
            siteId = siteId,
            siteLabel = siteLabel,
            siteStatus = siteStatus,
            siteType = siteType,
            speedOrderLimit = speedOrderLimit,
            state = state,
            supportExchangeFlag = supportExchangeFlag,
            supportReturnFlag = supportReturnFlag,
            supportSpeedFlag = supportSpeedFlag,
            topspeedFlag = topspeedFlag,
        )
    }
}
