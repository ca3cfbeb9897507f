/*
 * Holds one bound account entry, its figure URL, nickname and type code, and copies those three
 * fields in order into the domain's nested AccountBindingResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.accountBinding

import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse

data class AccountBindingRespDTO(
    val figureUrl: String,
    val nickName: String,
    val type: Int,
) {
    fun toAccountBindingResponse(): HttpAccountBindingBinResponse.AccountBindingResponse =
        HttpAccountBindingBinResponse.AccountBindingResponse(
            figureUrl,
            nickName,
            type
        )
}
