/*
 * Holds a like-action response whose resp is typed Any?, so its payload has no declared shape.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities

data class HttpProductsGiveLikeResponse (
    var msg: Any?,
    var msgCode: Any?,
    var resp: Any?,
    var success: Boolean?,
    var total: Int?
)
