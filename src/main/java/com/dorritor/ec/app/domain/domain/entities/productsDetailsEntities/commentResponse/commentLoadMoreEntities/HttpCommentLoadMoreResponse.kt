/*
 * Holds a comment-list response: nullable status fields, a total count and a list of comment
 * entries.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities

data class HttpCommentLoadMoreResponse (
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<HttpCommentLoadMoreRespResponse>?,
    var success: Boolean?,
    var total: Int?
)
