/*
 * Models a verification-code reply: a success flag, message fields and a total wrap a nullable
 * list of Resp entries.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class VerificationCodeResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp?>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Every field is nullable, so readers must null-check the tokens and the register flag.
     */
    data class Resp(
        val key: String?,
        val newRegisterFlag: Boolean?,
        val access_token: String?,
        val refresh_token: String?,
        val expires_in: Long?,
        val token_type: String?,
        val scope: String?,
    )
}
