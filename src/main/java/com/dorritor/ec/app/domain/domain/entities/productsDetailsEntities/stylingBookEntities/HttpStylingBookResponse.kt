/*
 * Wraps the styling book reply, whose result may be null and must be checked.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

data class HttpStylingBookResponse(
    var result: HttpStylingBookStyleResponse?
)
