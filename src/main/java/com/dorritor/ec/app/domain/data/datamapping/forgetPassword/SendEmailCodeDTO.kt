/*
 * Maps a send-email-code reply to SendEmailCodeResponse field for field. resp is typed Any?, so
 * whatever the parser produced is passed on without any check.
 */
package com.dorritor.ec.app.domain.data.datamapping.forgetPassword

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse

data class SendEmailCodeDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int,
) {
    fun sendEmailCode(): SendEmailCodeResponse =
        SendEmailCodeResponse(
            msg,
            msgCode,
            resp,
            success,
            total
        )
}
