/*
 * Models a message-box response: the outer class carries status fields and a nullable list of
 * Message, and each Message nests one Content. Resp separately groups a non-null list of messages
 * with a code, the last message id and the last timestamp.
 */
package com.dorritor.ec.app.domain.domain.entities.messageBox

data class HttpMessageBoxBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Message>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Unlike the outer msg, msgCode and resp fields, every field of Message and Content is
     * non-null.
     */
    data class Message(
        val content: Content,
        val delivery_datetime: Int,
        val delivery_id: Int,
        val delivery_id_type: Int,
        val id: String,
        val push_text: String,
        val transition: String
    ) {
        data class Content(
            val body: String,
            val icon_height: Int,
            val icon_path: String,
            val icon_width: Int,
            val sender: String,
            val subject: String,
            val type: Int
        )
    }

    data class Resp(
        val code: Int,
        val last_message_id: String?,
        val last_timestamp: Int,
        val message: Any?,
        val messages: List<Message>
    )
}
