/*
 * Maps a cancel or bind reply to its domain entity, keeping msg, msgCode, success and total; the
 * untyped resp field is not carried over.
 */
package com.dorritor.ec.app.domain.data.datamapping.accountBinding

import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountCancelOrBindingBinResponse

data class AccountCancelOrBindingDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: Any?,
    val success: Boolean,
    val total: Int,
) {
    fun toHttpAccountCancelOrBindingBinResponse(): HttpAccountCancelOrBindingBinResponse =
        HttpAccountCancelOrBindingBinResponse(
            msg,
            msgCode,
            success,
            total,
        )
}
