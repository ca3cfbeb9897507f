/*
 * Models a response envelope: success, msg, msgCode, total and a list of Resp entries. Every field
 * is nullable, including each list element, so readers must null-check every value before use.
 */
package com.dorritor.ec.app.domain.domain.entities.mail

import java.io.Serializable

data class HttpMailBinResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) : Serializable {
    /**
     * All fields are strings, so numeric-looking values such as readCount need parsing before use.
     */
    data class Resp(
        val context: String?,
        val contextPicture: String?,
        val createTime: String?,
        val creationAt: String?,
        val msgCode: String?,
        val msgId: String?,
        val readCount: String?,
        val readflag: String?,
        val siteMsgId: String?,
        val title: String?,
        val titlePicture: String?,
        val uid: String?,
        val userId: String?,
        val version: String?
    ) : Serializable
}
