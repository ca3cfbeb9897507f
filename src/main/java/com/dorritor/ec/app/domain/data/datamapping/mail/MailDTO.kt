/*
 * Maps a parsed mail reply into HttpMailBinResponse, passing msg, msgCode, success and total
 * through unchanged, nulls included, and converting each resp entry with MailRespDTO.
 */
package com.dorritor.ec.app.domain.data.datamapping.mail

import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse

class MailDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<MailRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {
    fun toHttpMailBinResponse(): HttpMailBinResponse {
        return HttpMailBinResponse(msg, msgCode, getRespList(), success, total)
    }

    /**
     * A null resp gives an empty list.
     */
    private fun getRespList(): List<HttpMailBinResponse.Resp> {
        val respDTOList = arrayListOf<HttpMailBinResponse.Resp>()
        resp?.forEach {
            respDTOList.add(it.toMailRespResponse())
        }
        return respDTOList
    }
}
