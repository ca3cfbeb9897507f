/*
 * Maps an account binding response to its domain entity, converting each resp item with its own
 * mapper.
 */
package com.dorritor.ec.app.domain.data.datamapping.accountBinding

import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse

data class AccountBindingDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<AccountBindingRespDTO>,
    val success: Boolean,
    val total: Int,
) {
    /**
     * msg and msgCode are not carried over; only the converted list, success and total are.
     */
    fun toHttpAccountBindingBinResponse(): HttpAccountBindingBinResponse =
        HttpAccountBindingBinResponse(
            getRespList(),
            success,
            total,
        )

    /**
     * Keeps resp order; an empty resp yields an empty list.
     */
    private fun getRespList(): List<HttpAccountBindingBinResponse.AccountBindingResponse> {
        val list: ArrayList<HttpAccountBindingBinResponse.AccountBindingResponse> = arrayListOf()

        resp.forEach {
            list.add(it.toAccountBindingResponse())
        }

        return list
    }
}
