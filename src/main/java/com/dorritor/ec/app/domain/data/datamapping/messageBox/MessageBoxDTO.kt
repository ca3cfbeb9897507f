/*
 * Converts the message-box payload into an HttpMessageBoxBinResponse; each
 * MessageBoxRespMessagesDTO becomes a Message, which in turn converts its nested content DTO.
 */
package com.dorritor.ec.app.domain.data.datamapping.messageBox

import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

/**
 * resp may be null; it is exposed as resp on the response.
 */
class MessageBoxDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<MessageBoxRespMessagesDTO>?,
    val success: Boolean,
    val total: Int
) {

    fun toMessageBox(): HttpMessageBoxBinResponse = HttpMessageBoxBinResponse(
        msg = msg,
        msgCode = msgCode,
        resp = getMessageBox(),
        success = success,
        total = total
    )

    /**
     * A null resp hits the elvis branch and returns the empty list; otherwise a read-only copy in
     * resp order comes back.
     */
    private fun getMessageBox(): List<HttpMessageBoxBinResponse.Message> {
        val list: MutableList<HttpMessageBoxBinResponse.Message> = mutableListOf()
        resp?.forEach {
            list.add(it.toRespMessages())
        } ?: return list
        return list.toList()
    }
}
