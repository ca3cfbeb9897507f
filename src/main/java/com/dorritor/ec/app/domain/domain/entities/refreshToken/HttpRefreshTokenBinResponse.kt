/*
 * Carries an access token and a refresh token, both non-null and read-only.
 */
package com.dorritor.ec.app.domain.domain.entities.refreshToken

data class HttpRefreshTokenBinResponse(
    val access_token: String,
    val refresh_token: String
)
