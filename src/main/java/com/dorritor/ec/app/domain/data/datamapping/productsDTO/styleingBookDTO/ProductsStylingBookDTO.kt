/*
 * Maps the styling-book payload to HttpStylingBookResponse by converting its nested result, and a
 * null result stays null.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.styleingBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookResponse

data class ProductsStylingBookDTO (

    var result : ProductsStylingBookStyleDTO?,

) {
    fun toStylingBook() = HttpStylingBookResponse(
        result = result?.toStylingBookStyle()
    )
}
