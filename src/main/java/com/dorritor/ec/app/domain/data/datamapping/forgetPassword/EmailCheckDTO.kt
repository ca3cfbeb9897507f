/*
 * Maps an email-check reply to EmailCheckResponse by passing its five fields through unchanged.
 * resp is already typed as the domain Resp list, so no element is converted.
 */
package com.dorritor.ec.app.domain.data.datamapping.forgetPassword

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse

data class EmailCheckDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<EmailCheckResponse.Resp>?,
    val success: Boolean,
    val total: Int,
) {
    fun emailCheck(): EmailCheckResponse =
        EmailCheckResponse(
            msg,
            msgCode,
            resp,
            success,
            total
        )

}
