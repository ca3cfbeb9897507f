/*
 * Carries a logout reply in which only success and total have concrete types.
 */
package com.dorritor.ec.app.domain.domain.entities.myAccount

data class LogOutResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
