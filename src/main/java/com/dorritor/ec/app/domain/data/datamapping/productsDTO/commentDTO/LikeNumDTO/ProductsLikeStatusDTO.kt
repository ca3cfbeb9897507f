/*
 * Carries one entry's like and dislike counts and statuses and maps them to
 * HttpLikeStatusResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LikeNumDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpLikeStatusResponse

data class ProductsLikeStatusDTO(
    var likeNum: String?,
    var likeStatus: String?,
    var dislikeNum: Int?,
    var dislikeStatus: String?,
    ) {
    fun toProductsLikeStatusRespsonse(): HttpLikeStatusResponse {

        // likeNum is parsed with toInt, so "12" becomes 12 and null stays null. A non-numeric
        // string throws NumberFormatException.
        return HttpLikeStatusResponse(
            likeNum?.toInt(),
            likeStatus,
            dislikeNum,
            dislikeStatus,
        )
    }
}
