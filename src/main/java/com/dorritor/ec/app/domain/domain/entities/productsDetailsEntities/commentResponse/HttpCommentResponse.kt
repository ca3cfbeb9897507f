/*
 * Wraps a list of reviews with a status message, code, success flag and total.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse

data class HttpCommentResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<HttpCommentRespResponse>,
    val success: Boolean,
    val total: Int
)
