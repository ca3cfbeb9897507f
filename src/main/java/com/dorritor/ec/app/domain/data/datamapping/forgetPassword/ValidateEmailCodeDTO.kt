/*
 * Maps a validate-email-code reply to ValidateEmailCodeResponse, passing its fields through in
 * order. Here msg and msgCode are non-null, unlike the other forget-password replies, while resp
 * may still be null.
 */
package com.dorritor.ec.app.domain.data.datamapping.forgetPassword

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse

class ValidateEmailCodeDTO(
    val msg: String,
    val msgCode: String,
    val resp: List<ValidateEmailCodeResponse.EmailResp>?,
    val success: Boolean,
    val total: Int,
) {
    fun validateEmailCode(): ValidateEmailCodeResponse =
        ValidateEmailCodeResponse(
            msg,
            msgCode,
            resp,
            success,
            total
        )
}
