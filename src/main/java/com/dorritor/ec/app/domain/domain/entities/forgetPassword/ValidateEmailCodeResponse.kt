/*
 * Models a reply with non-null messages and optional key entries; it is not a data class, so it
 * has no generated equals or copy.
 */
package com.dorritor.ec.app.domain.domain.entities.forgetPassword

class ValidateEmailCodeResponse(
    val msg: String,
    val msgCode: String,
    val resp: List<EmailResp>?,
    val success: Boolean,
    val total: Int
){
    data class EmailResp(
        val key: String
    )
}
