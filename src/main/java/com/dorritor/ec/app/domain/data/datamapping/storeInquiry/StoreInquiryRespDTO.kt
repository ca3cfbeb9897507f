/*
 * Holds one store or site record with all-nullable fields and turns it into an
 * HttpStoreInquiryRespResponse. The conversion passes a subset of fields straight through, fills
 * the remaining constructor slots with empty strings, and derives five yes/no category flags from
 * saleRange. The private matcher is the only place saleRange is read.
 */
package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse

/**
 * All properties are nullable vars, so a partly filled record can still be built and converted.
 */
data class StoreInquiryRespDTO(
    var creationDate: String?,
    var createdBy: Int?,
    var lastUpdateDate: String?,
    var lastUpdatedBy: Int?,
    var objectVersionNumber: Int?,
    var siteId: String?,
    var siteType: String?,
    var siteCode: String?,
    var siteName: String?,
    var state: String?,
    var city: String?,
    var district: String?,
    var address: String?,
    var latitude: String?,
    var longitude: String?,
    var contactNumber: String?,
    var businessHours: String?,
    var pickupSupportStoreFlag: String?,
    var pickupStoreQuantity: Int?,
    var pickupSupportWarehouseFlag: String?,
    var pickupWarehouseQuantity: Int?,
    var expressFlag: String?,
    var expressQuantity: Int?,
    var supportSpeedFlag: String?,
    var speedQuantity: Int?,
    var saleRange: String?,
    var pickupAvailable: String?,
    var expressAvailable: String?,
    var supportReturnFlag: String?,
    var supportExchangeFlag: String?,
    var expandFlag: String?,
    var stateName: String?,
    var cityName: String?,
    var districtName: String?,
    var pickupStoreBelowLimitFlag: String?,
    var pickupWarehouseBelowLimitFlag: String?,
    var storeSpeedBelowLimitFlag: String?,
    var distance: Double?,
    var siteStock: Int?
){
    /**
     * Builds the response in one pass without checks; nulls in the passed-through fields reach the
     * response unchanged.
     */
    fun toHttpStoreResp(): HttpStoreInquiryRespResponse {
        // Arguments are positional, so their order must follow the response constructor exactly.
        // address fills two slots. distance.toString() gives the text "null" when distance is
        // null. The five category slots get "Y" or "N": for saleRange "Women;Baby", WOMEN and BABY
        // give "Y" while KIDS, GRAVIDA and MEN give "N".
        return HttpStoreInquiryRespResponse("",
            address,
            "",
            isY("BABY"),
            businessHours,
            city,
            "",
            contactNumber,
            "",
            siteCode,
            siteName,
            distance.toString(),
            district,
            "",
            "",
            expressAvailable,
            address,
            expressFlag,
            "",
            "",
            isY("KIDS"),
            latitude,
            longitude,
            isY("GRAVIDA"),
            isY("MEN"),
            "",
            "",
            pickupAvailable,
            "",
            "",
            "",
            "",
            "",
            "",
            state,
            siteStock,
            supportReturnFlag,
            supportSpeedFlag,
            "",
            "",
            "",
            "",
            isY("WOMEN")
        )
    }

    //saleRange string contains the store selling category
    private fun isY(part: String):String {
        // Matching ignores case and compares the part with each whole word of saleRange, so "kids,men" gives "Y"
        // for "KIDS" and "MEN". A null saleRange gives "N" for every category.
        return if (saleRange?.split(Regex("[^A-Za-z]+"))?.any { it.equals(part, true) } == true) {
            "Y"
        } else {
            "N"
        }
    }
}
