/*
 * Holds styling entries grouped under string keys; the whole map may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

data class HttpStylingBookStyleResponse(
    var styles: Map<String, List<HttpStylingBookXResponse>>?
)
