/*
 * Maps a change-password reply to ChangePasswordResponse. The resp list already has the domain
 * Resp type, so every field, nulls included, is handed over without conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.forgetPassword

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse

data class ChangePasswordDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<ChangePasswordResponse.Resp>?,
    val success: Boolean,
    val total: Int,
) {
    fun changePassword(): ChangePasswordResponse =
        ChangePasswordResponse(
            msg,
            msgCode,
            resp,
            success,
            total
        )

}
