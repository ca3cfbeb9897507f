/*
 * Converts one token entry into LoginResponse.TokenData, replacing each missing field with a
 * default so the domain object holds no nulls.
 */
package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse

data class LoginRespDTO(
    val access_token: String?,
    val env: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?
) {
    fun toTokenData(): LoginResponse.TokenData {
        // Strings default to empty text and expires_in to 0.
        return LoginResponse.TokenData(
            access_token ?: "",
            env ?: "",
            expires_in ?: 0,
            refresh_token ?: "",
            scope ?: "",
            token_type ?: "",
        )
    }
}
