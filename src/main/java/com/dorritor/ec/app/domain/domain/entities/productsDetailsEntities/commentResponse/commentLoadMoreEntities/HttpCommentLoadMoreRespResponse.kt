/*
 * Holds one product comment record with its scores, like and dislike counts, and reviewer details;
 * every property is a nullable var, so absent values stay null and can be changed after
 * construction.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities

/**
 * No property has a default, so each constructor call must pass every argument, null included;
 * equals, hashCode and copy cover all of them, and picPaths, replyContent and shoeSize stay
 * untyped Any values.
 */
data class HttpCommentLoadMoreRespResponse(
     var ageGroup: String?,
     var areaName: String?,
     var colorAlias: String?,
     var commentDate: Long?,
     var commentId: Int?,
     var comments: String?,
     var designScore: Double?,
     var fabricScore: Double?,
     var likeNum: Int?,
     var likeStatus: String?,
     var orderId: String?,
     var orderLineId: Int?,
     var picPaths: List<Any>?,
     var productCode: String?,
     var replaceMobileNumber: String?,
     var replyContent: Any?,
     var reviewDate: Long?,
     var score: Float?,
     var sex: String?,
     var shoeSize: Any?,
     var sizeAlias: String?,
     var sizeScore: Double?,
     var skuCode: String?,
     var userHeight: String?,
     var userId: Int?,
     var userWeight: String?,
     var workmanshipScore: Double?,
     var commentTitle: String?,
     var nickName: String?,
     var dislikeStatus: String?,
     var dislikeNum: Int?
)
