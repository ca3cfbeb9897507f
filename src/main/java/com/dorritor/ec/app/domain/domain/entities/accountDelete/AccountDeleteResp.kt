/*
 * One entry in the resp list of AccountDeleteResponse; its key may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.accountDelete

data class AccountDeleteResp(
    val key: String?,
)
