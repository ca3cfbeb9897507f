/*
 * Holds a user's profile record. Every field is nullable, including the nested extension, so
 * callers must handle a missing value anywhere.
 */
package com.dorritor.ec.app.domain.domain.entities.login

data class GetUserDataResponse(
    val email: String?,
    val groups: Int?,
    val isBlackList: String?,
    val mobileNumber: String?,
    val name: String?,
    val registrationTime: Long?,
    val userId: String?,
    val username: String?,
    val extension: ExtensionData?,
    val memberId: String?
) {
    /**
     * Video network preference and its time value, both nullable.
     */
    data class ExtensionData(
        val preferNetForVideo: String?,
        val netForVideoTime: Long?
    )
}
