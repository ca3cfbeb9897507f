/*
 * Converts a message-box response DTO into HttpMessageBoxBinResponse.Resp. The scalar fields are
 * copied unchanged, and each nested message DTO is mapped through its own toRespMessages
 * conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.messageBox

import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

class MessageBoxRespDTO(
    val code: Int,
    val last_message_id: String?,
    val last_timestamp: Int,
    val message: Any?,
    val messages: List<MessageBoxRespMessagesDTO>
) {
    fun toMessageBoxResp(): HttpMessageBoxBinResponse.Resp{
        return HttpMessageBoxBinResponse.Resp(this.code, this.last_message_id,
            this.last_timestamp, this.message, getRespMessages()
        )
    }

    /**
     * Builds a new list in the same order as messages, so an empty messages list yields an empty
     * list.
     */
    private fun getRespMessages(): List<HttpMessageBoxBinResponse.Message> {
        val data = ArrayList<HttpMessageBoxBinResponse.Message>()
        messages.forEach {
            data.add(it.toRespMessages())
        }
        return data
    }
}
