/*
 * Wraps a phone-binding reply whose resp list carries token records, while msg, msgCode and resp
 * may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.phoneBinding

data class PhoneBindingResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<TokenData>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Each entry pairs an access token with a refresh token and its expires_in count.
     */
    data class TokenData(
        val access_token: String,
        val env: String,
        val expires_in: Int,
        val refresh_token: String,
        val scope: String,
        val token_type: String
    )
}
