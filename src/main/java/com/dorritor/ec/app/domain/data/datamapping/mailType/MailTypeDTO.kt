/*
 * Converts the mail-type payload into an HttpMailTypeBinResponse, copying the scalar fields and
 * mapping each MailTypeRespDTO entry through its own converter.
 */
package com.dorritor.ec.app.domain.data.datamapping.mailType

import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse

class MailTypeDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<MailTypeRespDTO>,
    val success: Boolean,
    val total: Int
) {

    fun toHttpMailTypeBinResponse(): HttpMailTypeBinResponse = HttpMailTypeBinResponse(
        msg = msg,
        msgCode = msgCode,
        resp = getRespList(),
        success = success,
        total = total
    )

    /**
     * Keeps resp order; an empty resp yields an empty list, returned as a read-only copy.
     */
    private fun getRespList(): List<HttpMailTypeBinResponse.Resp> {
        val list: MutableList<HttpMailTypeBinResponse.Resp> = mutableListOf()
        resp.forEach {
            list.add(it.toMailTypeRespResponse())
        }
        return list.toList()
    }
}
