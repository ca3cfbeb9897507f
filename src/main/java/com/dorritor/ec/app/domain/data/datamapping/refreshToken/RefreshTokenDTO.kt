/*
 * Wraps a token-refresh reply envelope and reduces it to the access and refresh token pair.
 */
package com.dorritor.ec.app.domain.data.datamapping.refreshToken

import com.dorritor.ec.app.domain.domain.entities.refreshToken.HttpRefreshTokenBinResponse

data class RefreshTokenDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) {
    fun toRefreshToken() : HttpRefreshTokenBinResponse? {

        // Only the first entry supplies tokens and any later entries are ignored; an empty list
        // returns null instead of failing on resp[0].
        return if (resp.isNotEmpty()) {
            HttpRefreshTokenBinResponse(
                resp[0].access_token,
                resp[0].refresh_token
            )
        } else {
            null
        }
    }
}
