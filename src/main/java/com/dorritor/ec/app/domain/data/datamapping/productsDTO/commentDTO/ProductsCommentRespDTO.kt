/*
 * Holds one product comment in a mutable data class and converts it to HttpCommentRespResponse by
 * passing every property through positionally.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.HttpCommentRespResponse

/**
 * Most properties are nullable, but score, sex, sizeAlias, sizeScore, skuCode, userId and
 * userWeight are not, so these need values to construct it.
 */
data class ProductsCommentRespDTO(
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
    var replyContent: String?,
    var reviewDate: Any?,
    var score: Float,
    var sex: String,
    var shoeSize: String?,
    var sizeAlias: String,
    var sizeScore: Double,
    var skuCode: Int,
    var userHeight: String?,
    var userId: Int,
    var userWeight: String,
    var workmanshipScore: Double?,
    var commentTitle: String?,
    var nickName: String?
){
     /**
      * Arguments are positional, so reordering properties here or in HttpCommentRespResponse can
      * silently swap same-typed values, such as orderId and orderLineId.
      */
     fun toProductsCommentResp() = HttpCommentRespResponse(
         ageGroup,areaName,colorAlias,commentDate,commentId,comments,
         designScore,fabricScore,orderId,orderLineId,picPaths,productCode,replaceMobileNumber,
         replyContent,reviewDate,score,sex, shoeSize,sizeAlias,sizeScore,skuCode,userHeight,userId,
         userWeight,workmanshipScore,commentTitle,nickName
     )
}
