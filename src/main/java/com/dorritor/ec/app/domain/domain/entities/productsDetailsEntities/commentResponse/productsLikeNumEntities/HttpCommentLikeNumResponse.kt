/*
 * Holds a like-count response whose resp is a list of maps from string keys to like status
 * entries, plus nullable status fields.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities

data class HttpCommentLikeNumResponse (
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<HashMap<String, HttpLikeStatusResponse>>?,
    var success: Boolean?,
    var total: Int?
)
