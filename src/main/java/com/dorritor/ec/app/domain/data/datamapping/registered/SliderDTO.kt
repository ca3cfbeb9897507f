/*
 * Holds a slider reply whose payload is already a list of SliderResp and exposes it as a
 * SliderResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.SliderResp
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse

data class SliderDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<SliderResp>?,
    val success: Boolean,
    val total: Int
) {

    /**
     * Builds a new SliderResponse on every read rather than caching one.
     */
    val slider: SliderResponse get() {
        return SliderResponse(msg = msg, msgCode = msgCode, resp = resp, success= success, total= total)
    }
}
