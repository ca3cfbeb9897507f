/*
 * Models a reply with a success flag, a total, nullable text messages and an optional list of key
 * entries.
 */
package com.dorritor.ec.app.domain.domain.entities.forgetPassword

data class ChangePasswordResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp>?,
    val success: Boolean,
    val total: Int
){
    data class Resp(
        val key: String
    )
}
