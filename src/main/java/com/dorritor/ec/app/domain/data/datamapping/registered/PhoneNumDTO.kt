/*
 * Carries a reply envelope whose resp list already uses the domain Resp type, so conversion needs
 * no per-item mapping.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.Resp

data class PhoneNumDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) {
    fun toPhoneNum(): PhoneNumResponse {
        // The same list reference is handed over, not a copy.
        return PhoneNumResponse(msg,msgCode,resp,success,total)
    }
}
