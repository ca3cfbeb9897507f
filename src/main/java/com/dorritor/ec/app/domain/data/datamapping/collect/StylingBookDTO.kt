/*
 * Converts a styling book wrapper into HttpStylingBookBinResponse by mapping its nested result.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse

data class StylingBookDTO(
    val result: StylingBookResultDTO?
) {
    @Suppress("unused")
    fun toHttpStylingBookBinResponse(): HttpStylingBookBinResponse {
        return HttpStylingBookBinResponse(
            result = result!!.toStylingBookResult()
        )
    }
}
