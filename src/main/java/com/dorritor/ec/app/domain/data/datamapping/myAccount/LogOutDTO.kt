/*
 * Copies a logout result, field for field, into the domain LogOutResponse; nothing is checked or
 * converted.
 */
package com.dorritor.ec.app.domain.data.datamapping.myAccount

import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse

data class LogOutDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
) {
    fun logOut(): LogOutResponse {
        return LogOutResponse(
            msg = msg,
            msgCode = msgCode,
            resp = resp,
            success = success,
            total = total
        )
    }
}
