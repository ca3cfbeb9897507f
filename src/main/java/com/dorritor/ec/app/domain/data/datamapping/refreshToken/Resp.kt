/*
 * Describes one token entry; RefreshTokenDTO reads only access_token and refresh_token from it.
 */
package com.dorritor.ec.app.domain.data.datamapping.refreshToken

data class Resp(
    val access_token: String,
    val env: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
