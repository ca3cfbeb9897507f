/*
 * Holds a parsed comment-list response and converts it into the domain HttpCommentResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.HttpCommentRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.HttpCommentResponse

data class ProductsCommentDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<ProductsCommentRespDTO>,
    val success: Boolean,
    val total: Int
) {
    fun toProductsComment(): HttpCommentResponse {
        val productsComment = mutableListOf<HttpCommentRespResponse>()
        // Each item is converted and appended to productsComment in resp order, so an empty resp
        // yields an empty list.
        resp.map {
            productsComment.add(it.toProductsCommentResp())
        }
        // The other fields pass through unchanged, and total is not checked against the list size.
        return HttpCommentResponse(msg, msgCode,productsComment, success, total)
    }
}
