/*
 * Converts a map of StylingBookXDTO lists into HttpStylingBookXResponse lists under the same keys,
 * then wraps them in HttpStylingBookStyleResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.styleingBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookStyleResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookXResponse

data class ProductsStylingBookStyleDTO (

    var styles : Map<String, List<StylingBookXDTO>>?

) {
    fun toStylingBookStyle() = HttpStylingBookStyleResponse(
        HashMap<String,List<HttpStylingBookXResponse>>().also { map ->
            styles?.forEach { data ->
                map[data.key] = mutableListOf<HttpStylingBookXResponse>().also { list ->
                    data.value.forEach { stylingBookXDTO ->
                        list.add(stylingBookXDTO.toStylingBookX())
                    }
                }
            }
        }
    )
}
