/*
 * Converts a comment load-more payload into the domain HttpCommentLoadMoreResponse, converting
 * each nested item through its own converter and passing the other fields through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LoadMoreDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities.HttpCommentLoadMoreRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities.HttpCommentLoadMoreResponse

data class ProductsCommentLoadMoreDTO  (
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<ProductsCommentLoadMoreRespDTO>?,
    var success: Boolean?,
    var total: Int?
){
    fun toProductsCommentLoadMoreResponse ( ): HttpCommentLoadMoreResponse {
        var arrayResponse = arrayListOf<HttpCommentLoadMoreRespResponse>()
        // A null resp leaves arrayResponse empty, so the result always holds a non-null list, with
        // items in their original order.
        resp?.map {
            arrayResponse.add(
                it.toHttpProductsCommentLoadMoreRespResponse()
            )
        }
        // msg, msgCode, success and total are copied as they are, nulls included.
        return  HttpCommentLoadMoreResponse(
            msg= msg,
            msgCode = msgCode,
            resp = arrayResponse,
            success = success,
            total = total,
        )
    }
}
