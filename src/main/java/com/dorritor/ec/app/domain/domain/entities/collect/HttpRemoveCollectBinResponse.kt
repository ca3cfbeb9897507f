/*
 * Response with a success flag, a count, and three untyped Any? fields.
 */
package com.dorritor.ec.app.domain.domain.entities.collect

data class HttpRemoveCollectBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
)
