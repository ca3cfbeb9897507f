/*
 * Holds one comment record from the load-more comment response and maps it into the
 * HttpCommentLoadMoreRespResponse entity, converting only the like count and the order id on the
 * way.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LoadMoreDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities.HttpCommentLoadMoreRespResponse

/**
 * Every field is nullable and reassignable, and nothing is checked on construction, so the only
 * conversions happen in the method below.
 */
data class ProductsCommentLoadMoreRespDTO (
    var ageGroup: String?,
    var areaName: String?,
    var colorAlias: String?,
    var commentDate: Long?,
    var commentId: Int?,
    var comments: String?,
    var designScore: Double?,
    var fabricScore: Double?,
    var likeNum: String?,
    var likeStatus: String?,
    var orderId: Long?,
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

) {
    /**
     * Reads the field values at call time, so changes made to the vars beforehand show up in the
     * result.
     */
    fun toHttpProductsCommentLoadMoreRespResponse(): HttpCommentLoadMoreRespResponse {
        // Arguments are positional, so their order must match the entity constructor's parameter
        // order. likeNum is parsed to an Int, stays null when null, and throws
        // NumberFormatException on text such as "12k". orderId becomes its decimal text, so 1005
        // gives "1005".
        val response = HttpCommentLoadMoreRespResponse(
            ageGroup,
            areaName,
            colorAlias,
            commentDate,
            commentId,
            comments,
            designScore,
            fabricScore,
            likeNum?.toInt() ,
            likeStatus,
            orderId.toString(),
            orderLineId,
            picPaths,
            productCode,
            replaceMobileNumber,
            replyContent,
            reviewDate,
            score,
            sex,
            shoeSize,
            sizeAlias,
            sizeScore,
            skuCode,
            userHeight,
            userId,
            userWeight,
            workmanshipScore,
            commentTitle,
            nickName,
            dislikeStatus,
            dislikeNum,
        )
        // Each call builds a new entity, and this DTO keeps no reference to it.
        return response
    }
}
