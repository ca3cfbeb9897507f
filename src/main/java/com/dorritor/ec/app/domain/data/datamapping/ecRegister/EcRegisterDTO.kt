/*
 * Turns a parsed register reply into the HttpEcRegisterBinResponse domain object. It copies msg,
 * msgCode, success and total as they are, and converts each resp item through EcRegisterRespDTO.
 */
package com.dorritor.ec.app.domain.data.datamapping.ecRegister

import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse

class EcRegisterDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<EcRegisterRespDTO>?,
    val success: Boolean,
    val total: Int,
) {
    fun toEcRegisterResponse(): HttpEcRegisterBinResponse =
        HttpEcRegisterBinResponse(
            msg,
            msgCode,
            getRespList(),
            success,
            total
        )

    private fun getRespList(): List<HttpEcRegisterBinResponse.Resp> {
        val response =  mutableListOf<HttpEcRegisterBinResponse.Resp>()
        // When resp is null or empty, the loop is skipped and the result is an empty list, so
        // callers never receive null.
        resp?.takeIf { it.isNotEmpty() }
            ?.forEach {
                response.add(it.toEcRegisterRespResponse())
            }
        return response
    }
}
