/*
 * Converts one mail entry into HttpMailBinResponse.Resp, filling its fourteen positional
 * arguments.
 */
package com.dorritor.ec.app.domain.data.datamapping.mail

import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse

class MailRespDTO(
    val creationDate: String?,
    val objectVersionNumber: Int?,
    val msgId: String?,
    val msgCode: String?,
    val userId: String?,
    val title: String?,
    val context: String?,
    val readFlag: String?,
    val templateId: String?,
    val readCount: Int?
) {
    fun toMailRespResponse(): HttpMailBinResponse.Resp {
        // Missing strings become empty text; five positions are always empty, and templateId is
        // never passed.
        return HttpMailBinResponse.Resp(
            context ?: "",
            "",
            creationDate ?: "",
            "",
            msgCode ?: "",
            msgId ?: "",
            readCount.toString(),
            readFlag ?: "",
            "",
            title ?: "",
            "",
            "",
            userId ?: "",
            objectVersionNumber.toString()
        )
    }
}
