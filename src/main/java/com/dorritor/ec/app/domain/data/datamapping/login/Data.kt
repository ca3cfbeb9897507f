package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse

/**
 * @description DTO layer for a user data entry of the get user data response
 */
data class Data(
    val userId: String?,
    val userName: String?,
    val nickName: String?,
    val userGroup: String?,
    val email: String?,
    val countryCode: String?,
    val mobileNumber: String?,
    val memberId: String?,
    val lockingFlag: String?,
    val blackListFlag: String?,
    val registrationTime: Long?,
    val marketingFlag: String?,
    val extension: GetUserDataResponse.ExtensionData?,
)
