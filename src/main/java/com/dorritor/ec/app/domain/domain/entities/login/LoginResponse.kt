/*
 * Holds a login reply: a success flag, a total count, nullable message fields and a nullable list
 * of token entries.
 */
package com.dorritor.ec.app.domain.domain.entities.login

data class LoginResponse(
    val msgCode: String?,
    val msg: String?,
    val resp: List<TokenData>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Token fields use snake_case names, unlike the other properties, and none of them is
     * nullable.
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
