/*
 * Converts the StylingBookXDTO list held in x436211 into HttpStylingBookXResponse items for
 * HttpStylingBookStylesResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.styleingBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookStylesResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookXResponse

data class StylingBookStylesDTO (

    var x436211: List<StylingBookXDTO>?

) {
    fun toStylingBookStyles() = HttpStylingBookStylesResponse(
        x436211 = mutableListOf<HttpStylingBookXResponse>().also { list ->
            x436211?.forEach {
                list.add(it.toStylingBookX())
            }
        }
    )
}
