/*
 * Holds a phone-code reply and maps it field for field into SendPhoneCodeResponse, where msg stays
 * untyped and msgCode a String.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse

data class SendPhoneCodeDTO(
    val msg: Any?,
    val msgCode: String?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
) {
    fun sendPhoneCode() : SendPhoneCodeResponse {
        return SendPhoneCodeResponse(msg = msg, msgCode = msgCode, resp = resp, success = success, total= total)
    }
}
