/*
 * Envelope carrying a nullable list of SliderResp entries plus success and total.
 */
package com.dorritor.ec.app.domain.domain.entities.registered

data class SliderResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<SliderResp>?,
    val success: Boolean,
    val total: Int
)
