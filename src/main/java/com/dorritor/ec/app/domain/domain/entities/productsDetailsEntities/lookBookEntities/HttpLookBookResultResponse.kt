/*
 * Look-book result: a style count plus lists of styles grouped under string keys, both nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities

data class HttpLookBookResultResponse(
    var styleCount: Int?,
    var styles: Map<String, List<HttpLookBookStyleResponse>>?
)
