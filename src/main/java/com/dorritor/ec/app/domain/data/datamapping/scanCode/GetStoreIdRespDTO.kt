/*
 * Holds one site record from the store-lookup response and turns it into
 * HttpGetStoreIdBinResponse.Resp. GetStoreIdDTO calls toGetStoreIdResp once for each element of
 * its resp list. Nothing is parsed or checked on the way: flags stay strings, and nulls pass
 * through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.scanCode

import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse

/**
 * Every property is nullable, so a record missing any key still maps; latitude and longitude
 * arrive as strings while distance is a Double.
 */
class GetStoreIdRespDTO(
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
) {
    fun toGetStoreIdResp(): HttpGetStoreIdBinResponse.Resp {
        // Arguments are positional, so their order has to match the Resp constructor's parameter
        // order. Because most are String?, swapping two neighbours such as siteCode and siteName
        // would still compile but fill the wrong fields. A new property must be added at the same
        // position in both lists.
        return HttpGetStoreIdBinResponse.Resp(
            lastUpdateDate,
            siteId,
            siteType,
            siteCode,
            siteName,
            siteStatus,
            state,
            city,
            district,
            address,
            latitude,
            longitude,
            contactNumber,
            openDate,
            businessHours,
            pickupSupportStoreFlag,
            pickupStoreQuantity,
            pickupSupportWarehouseFlag,
            pickupWarehouseQuantity,
            expressFlag,
            expressQuantity,
            supportSpeedFlag,
            speedQuantity,
            saleRange,
            pickupAvailable,
            expressAvailable,
            supportReturnFlag,
            supportExchangeFlag,
            score,
            expandFlag,
            stateName,
            cityName,
            districtName,
            pickupStoreBelowLimitFlag,
            pickupWarehouseBelowLimitFlag,
            storeSpeedBelowLimitFlag,
            distance
        )
    }
}
