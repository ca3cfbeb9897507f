/*
 * Models a reply whose message and payload fields are all untyped and nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.forgetPassword

data class SendEmailCodeResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
