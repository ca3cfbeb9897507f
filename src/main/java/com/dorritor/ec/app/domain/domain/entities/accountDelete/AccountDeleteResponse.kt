/*
 * Response wrapper holding a message, a code, a success flag, a total, and a nullable list whose
 * entries may also be null.
 */
package com.dorritor.ec.app.domain.domain.entities.accountDelete

data class AccountDeleteResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<AccountDeleteResp?>?,
    val success: Boolean,
    val total: Int
)
