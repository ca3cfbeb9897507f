/*
 * Top-level look-book response holding one nullable result that callers must null-check.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities

data class HttpLookBookResponse(
    var result: HttpLookBookResultResponse?
)
