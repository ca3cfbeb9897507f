/*
 * Carries only one address's region codes, names and coordinates, all as nullable strings.
 */
package com.dorritor.ec.app.domain.domain.entities.useraddress

data class UserAddressResponse(
    val cityCode: String?,
    val cityName: String?,
    val districtCode: String?,
    val districtName: String?,
    val lat: String?,
    val lng: String?,
    val stateCode: String?,
    val stateName: String?
)
