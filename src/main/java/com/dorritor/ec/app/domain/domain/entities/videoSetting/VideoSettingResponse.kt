/*
 * Server reply envelope with untyped message, code and payload, plus a success flag and a total.
 */
package com.dorritor.ec.app.domain.domain.entities.videoSetting

data class VideoSettingResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
