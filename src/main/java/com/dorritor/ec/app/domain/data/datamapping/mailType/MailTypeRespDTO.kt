/*
 * Maps one mail-type entry to HttpMailTypeBinResponse.Resp, one field per field.
 */
package com.dorritor.ec.app.domain.data.datamapping.mailType

import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse

class MailTypeRespDTO(
    val msgCode: String,
    val typeName: String,
    val notReadCount: Int
) {
    /**
     * notReadCount is carried over under the response's name, unReadCount.
     */
    fun toMailTypeRespResponse(): HttpMailTypeBinResponse.Resp = HttpMailTypeBinResponse.Resp(
        msgCode = msgCode,
        typeName = typeName,
        unReadCount = notReadCount
    )
}
