/*
 * Holds a decoded address-list reply and reduces it to the location fields of its default address,
 * giving a UserAddressResponse or null when no entry qualifies.
 */
package com.dorritor.ec.app.domain.domain.entities.useraddress

data class UserAddressDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val address: String?,
        val addressId: String?,
        val areaCode: String?,
        val cityCode: String?,
        val cityName: String?,
        val consignee: String?,
        val defaultFlag: String?,
        val districtCode: String?,
        val districtName: String?,
        val fixedNumber: String?,
        val lat: String?,
        val lng: String?,
        val mobileNumber: String?,
        val nationalCode: String?,
        val stateCode: String?,
        val stateName: String?,
        val zipCode: String?
    )

    fun toUserAddressResponse(): UserAddressResponse? {
        /**
         * Picks the first entry whose defaultFlag is exactly "Y", so later flagged duplicates are
         * ignored; a null resp, an empty list, or flags such as "N", "y" or null all yield null.
         */
        return resp?.firstOrNull { it.defaultFlag == "Y" }?.let {
            UserAddressResponse(
                cityCode = it.cityCode,
                cityName = it.cityName,
                districtCode = it.districtCode,
                districtName = it.districtName,
                lat = it.lat,
                lng = it.lng,
                stateCode = it.stateCode,
                stateName = it.stateName
            )
        }
    }
}
