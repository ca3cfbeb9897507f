/*
 * Carries a decoded response and copies its four fields, unchanged and in the same order, into the
 * domain HttpBinResponse entity.
 */
package com.dorritor.ec.app.domain.data.datamapping

import com.dorritor.ec.app.domain.domain.entities.HttpBinResponse

data class HttpBinResponseDTO(
    val args: Map<String, String>,
    val headers: Map<String, String>,
    val origin: String,
    val url: String,
) {
    fun toHttpBinResponse(): HttpBinResponse =
        HttpBinResponse(
            args,
            headers,
            origin,
            url
        )
}
