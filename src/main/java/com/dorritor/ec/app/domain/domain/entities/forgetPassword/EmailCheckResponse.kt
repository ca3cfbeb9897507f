/*
 * Models a reply with a success flag, a total, untyped nullable message fields and an optional
 * list of key entries.
 */
package com.dorritor.ec.app.domain.domain.entities.forgetPassword

data class EmailCheckResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean,
    val total: Int
){
    data class Resp(
        val key: String
    )
}
