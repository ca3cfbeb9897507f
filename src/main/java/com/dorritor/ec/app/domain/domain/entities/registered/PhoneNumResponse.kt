/*
 * Response envelope with a success flag, an integer total and a non-null resp list.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class PhoneNumResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
)
