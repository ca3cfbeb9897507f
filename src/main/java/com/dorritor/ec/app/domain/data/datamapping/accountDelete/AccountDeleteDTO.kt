/*
 * Holds an account-deletion reply in data-layer form and converts it, field for field, into the
 * domain AccountDeleteResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.accountDelete

import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResp
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse

data class AccountDeleteDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<AccountDeleteResp>?,
    val success: Boolean,
    val total: Int
){
    /**
     * Fields are passed by position, in the order they are declared here.
     */
    fun accountDelete(): AccountDeleteResponse{
        return AccountDeleteResponse(
            msg, msgCode, resp, success, total
        )
    }
}
