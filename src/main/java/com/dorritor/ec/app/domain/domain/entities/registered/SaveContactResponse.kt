/*
 * Response envelope whose resp is untyped Any?, so callers must cast it.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class SaveContactResponse(
    val msg: String?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
