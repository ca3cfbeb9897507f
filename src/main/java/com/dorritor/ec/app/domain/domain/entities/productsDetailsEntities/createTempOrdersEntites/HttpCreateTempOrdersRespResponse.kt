/*
 * Carries the temporary order ids of one reply entry, possibly null.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites

data class HttpCreateTempOrdersRespResponse(
    var tempIds: List<String>?,
)
