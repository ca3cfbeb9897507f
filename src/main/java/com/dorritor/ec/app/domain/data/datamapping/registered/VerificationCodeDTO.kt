/*
 * Holds a verification-code reply whose items are already VerificationCodeResponse.Resp, so no
 * item needs converting.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse

data class VerificationCodeDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<VerificationCodeResponse.Resp>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * A null resp list is passed on as null, not as an empty list.
     */
    fun verificationCode() : VerificationCodeResponse {
        return VerificationCodeResponse(msg = msg, msgCode = msgCode, resp = resp, success = success, total= total)
    }
}
