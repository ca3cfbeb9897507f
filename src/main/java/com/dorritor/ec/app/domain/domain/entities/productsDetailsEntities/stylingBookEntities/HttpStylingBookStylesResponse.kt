/*
 * Holds one nullable list of styling entries under a single fixed property.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

data class HttpStylingBookStylesResponse(
    var x436211: List<HttpStylingBookXResponse>?
)
