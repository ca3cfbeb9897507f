/*
 * Wraps one map from string keys to like and dislike status entries.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities

data class HttpCommentLikeNumRespResponse (
    var resp: HashMap<String, HttpLikeStatusResponse>?
)
