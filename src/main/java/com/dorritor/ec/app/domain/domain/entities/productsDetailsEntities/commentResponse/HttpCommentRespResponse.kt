/*
 * Models one product review: reviewer profile, order and SKU references, an overall score and
 * separate design, fabric, size and workmanship scores.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse

/**
 * Every property is a nullable var, so absent values stay null; picPaths, replyContent and
 * reviewDate are typed Any, so callers must cast them.
 */
data class HttpCommentRespResponse(
    var ageGroup: String?,
    var areaName: String?,
    var colorAlias: String?,
    var commentDate: Long?,
    var commentId: Int?,
    var comments: String?,
    var designScore: Double?,
    var fabricScore: Double?,
    var orderId: String?,
    var orderLineId: String?,
    var picPaths: List<Any>?,
    var productCode: String?,
    var replaceMobileNumber: String?,
    var replyContent: Any?,
    var reviewDate: Any?,
    var score: Float?,
    var sex: String?,
    var shoeSize: String?,
    var sizeAlias: String?,
    var sizeScore: Double?,
    var skuCode: Int?,
    var userHeight: String?,
    var userId: Int?,
    var userWeight: String?,
    var workmanshipScore: Double?,
    var commentTitle: String?,
    var nickName: String?,
)
