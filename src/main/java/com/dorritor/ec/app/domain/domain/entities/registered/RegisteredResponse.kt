/*
 * Response envelope where every field is nullable, so callers must null-check resp and success.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class RegisteredResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<RegisteredResp>?,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * One resp entry holding access and refresh tokens, their expiry, scope, type and a
     * newRegisterFlag string.
     */
    data class RegisteredResp(
        val newRegisterFlag: String?,
        val access_token: String?,
        val env: String?,
        val expires_in: Int?,
        val refresh_token: String?,
        val scope: String?,
        val token_type: String?
    )
}
