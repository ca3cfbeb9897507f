/*
 * Converts a like-count reply into HttpCommentLikeNumResponse. Its resp is a list of string-keyed
 * maps, and each map is rebuilt with every ProductsLikeStatusDTO value converted to
 * HttpLikeStatusResponse. msg, msgCode, success and total pass through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LikeNumDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpCommentLikeNumResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpLikeStatusResponse
import timber.log.Timber

data class ProductsCommentLikeNumDTO(
    var msg: Any?,
    var msgCode: Any?,
    var resp : List<HashMap<String, ProductsLikeStatusDTO>>,
    var success: Boolean?,
    var total: Int?,
) {
    fun toProductsCommentLikeNumResponse(): HttpCommentLikeNumResponse {

        var res : MutableList<HashMap<String, HttpLikeStatusResponse>> = mutableListOf()

        // Order and keys are kept, so the nth map of resp becomes the nth map of the result. An
        // empty resp gives an empty list.
        for (item in resp) {
            var likeStatusMap : HashMap<String, HttpLikeStatusResponse>  =  hashMapOf()
            for ((key,value) in item) {
                likeStatusMap[key] = value.toProductsLikeStatusRespsonse()
            }
            res.add(likeStatusMap)
        }
        // Logs the raw DTO list, not the converted one.
        Timber.d("ProductsCommentLikeNumDTO like ${resp}")

        return HttpCommentLikeNumResponse(
            msg,
            msgCode,
            res,
            success,
            total
        )
    }
}
