/*
 * Envelope in which only msgCode is typed as String, while msg and resp stay untyped.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class SendPhoneCodeResponse(
    val msg: Any?,
    val msgCode: String?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
