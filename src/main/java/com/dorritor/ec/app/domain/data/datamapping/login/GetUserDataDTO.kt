package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse

/**
 * @description DTO layer for get user data custom response model
 */
data class GetUserDataDTO(
    val msgCode: String?,
    val msg: String?,
    val resp: List<Data>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Only the first entry of resp is read; any further entries are dropped. A null resp gives
     * all-null fields, while an empty list makes get(0) throw. groups goes through toInt, which
     * throws on non-numeric text.
     */
    fun getUserData(): GetUserDataResponse {
        return GetUserDataResponse(
            email = resp?.get(0)?.email,
            groups = resp?.get(0)?.userGroup?.toInt(),
            isBlackList = resp?.get(0)?.blackListFlag,
            mobileNumber = resp?.get(0)?.mobileNumber,
            name = resp?.get(0)?.nickName,
            registrationTime = resp?.get(0)?.registrationTime,
            userId = resp?.get(0)?.userId,
            username = resp?.get(0)?.userName,
            extension = resp?.get(0)?.extension,
            memberId = resp?.get(0)?.memberId
        )
    }
}
