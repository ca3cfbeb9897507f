/*
 * Maps one message-box entry to HttpMessageBoxBinResponse.Message: the flat delivery and id fields
 * are copied, while the nested content is converted through MessageBoxRespMessageContentDTO.
 */
package com.dorritor.ec.app.domain.data.datamapping.messageBox

import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

class MessageBoxRespMessagesDTO(
    val content: MessageBoxRespMessageContentDTO,
    val delivery_datetime: Int,
    val delivery_id: Int,
    val delivery_id_type: Int,
    val id: String,
    val push_text: String,
    val transition: String
) {

    fun toRespMessages(): HttpMessageBoxBinResponse.Message = HttpMessageBoxBinResponse.Message(
        content = getMessagesContent(),
        delivery_datetime = delivery_datetime,
        delivery_id = delivery_id,
        delivery_id_type = delivery_id_type,
        id = id,
        push_text = push_text,
        transition = transition
    )

    /**
     * Delegates to the content DTO's toMessagesContent; content is declared non-null, so there is
     * no fallback.
     */
    private fun getMessagesContent(): HttpMessageBoxBinResponse.Message.Content {
        return content.toMessagesContent()
    }
}
