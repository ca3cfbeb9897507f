/*
 * Third-party login reply: status fields and a list of accounts carrying figureUrl, nickName and
 * token data.
 */
package com.dorritor.ec.app.domain.domain.entities.login

/**
 * 第三方登录返回信息
 */
data class HttpLoginThirdPartyBinResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<LoginThirdPartyResponse>?,
    val success: Boolean?,
    val total: Int?,
) {
    /**
     * Every field is nullable, and expires_in is a string, not a number.
     */
    data class LoginThirdPartyResponse(
        val env: String?,
        val figureUrl: String?,
        val nickName: String?,
        val type: Int?,
        val access_token: String?,
        val refresh_token: String?,
        val expires_in: String?,
        val scope: String?,
        val token_type: String?,
    )
}
