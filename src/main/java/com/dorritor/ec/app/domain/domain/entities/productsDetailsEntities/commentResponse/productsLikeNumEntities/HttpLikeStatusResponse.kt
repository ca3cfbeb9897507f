/*
 * Holds like and dislike counts with their status strings, and every field is nullable and
 * mutable.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities

data class HttpLikeStatusResponse (
    var likeNum: Int?,
    var likeStatus: String?,
    var dislikeNum: Int?,
    var dislikeStatus: String?
)
