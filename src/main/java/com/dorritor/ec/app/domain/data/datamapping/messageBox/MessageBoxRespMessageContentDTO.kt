/*
 * Copies one message's content block into HttpMessageBoxBinResponse.Message.Content, keeping the
 * snake_case field names as they arrive.
 */
package com.dorritor.ec.app.domain.data.datamapping.messageBox

import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

class MessageBoxRespMessageContentDTO(
    val body: String,
    val icon_height: Int,
    val icon_path: String,
    val icon_width: Int,
    val sender: String,
    val subject: String,
    val type: Int
) {

    /**
     * No value is converted or checked; the icon sizes and type pass through as plain Ints.
     */
    fun toMessagesContent(): HttpMessageBoxBinResponse.Message.Content = HttpMessageBoxBinResponse.Message.Content(
        body = body,
        icon_height = icon_height,
        icon_path = icon_path,
        icon_width = icon_width,
        sender = sender,
        subject = subject,
        type = type
    )
}
