package com.dorritor.ec.app.domain.data.datamapping.storePickup

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse

class StorePickupRespDTO(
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
    val notice: String?,
    val expandFlag: String?,
    val stateName: String?,
    val cityName: String?,
    val districtName: String?,
    val pickupStoreBelowLimitFlag: String?,
    val pickupWarehouseBelowLimitFlag: String?,
    val storeSpeedBelowLimitFlag: String?,
    val pickupStoreFlag: String?,
    val pickupWarehouseFlag: String?,
    val distance: Double?,
    val siteStock: Int?,
    val warehouseStock: Int?,
) {
    /**
     * Maps positionally onto the domain model, so each argument's place matters; reordering the
     * constructor parameters would silently shift values. Fields this payload lacks are filled
     * with empty strings, "0", false or 0. A null distance or score becomes the text "null"
     * through toString, not an empty value. Address fills both the short and full address
     * positions. Sale-range flags are derived by matching whole category names; for example a
     * saleRange of "men,kids" gives "Y" for MEN and KIDS and "N" for WOMEN, while "women" alone
     * gives "N" for MEN.
     */
    fun toStorePickupResponse(): HttpStorePickupBinResponse.Resp {
        return HttpStorePickupBinResponse.Resp(
            "",
            address,
            "",
            isY("BABY"),
            businessHours,
            city,
            siteId,
            contactNumber,
            "",
            siteCode,
            siteName,
            stateName,
            cityName,
            districtName,
            distance.toString(),
            district,
            "0",
            expressAvailable,
            address,
            expressFlag,
            pickupStoreFlag,
            pickupWarehouseFlag,
            isY("KIDS"),
            latitude,
            longitude,
            isY("GRAVIDA"),
            isY("MEN"),
            notice,
            "",
            pickupAvailable,
            "",
            score.toString(),
            siteStatus,
            "",
            state,
            supportReturnFlag,
            supportSpeedFlag,
            "",
            "",
            siteType,
            "",
            isY("WOMEN"),
            siteStock,
            warehouseStock,
            "",
            pickupSupportStoreFlag,
            pickupSupportWarehouseFlag,
            false,
            0,
        )
    }

    // "Y" when the sale range contains the given category (case-insensitive), otherwise "N"
    private fun isY(key: String): String {
        // A null saleRange yields "N".
        return if (saleRange?.split(Regex("\\W+"))?.any { it.equals(key, true) } == true) "Y" else "N"
    }

}
