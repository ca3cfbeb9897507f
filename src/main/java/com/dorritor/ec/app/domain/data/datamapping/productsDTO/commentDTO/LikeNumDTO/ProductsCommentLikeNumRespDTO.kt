/*
 * Wraps one string-keyed map of ProductsLikeStatusDTO values and turns it into
 * HttpCommentLikeNumRespResponse. It logs the raw map, then converts each value under the same
 * key.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LikeNumDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpCommentLikeNumRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpLikeStatusResponse
import timber.log.Timber

data class ProductsCommentLikeNumRespDTO(
    var respmap: HashMap<String, ProductsLikeStatusDTO>,

    ) {
    fun toProductsCommentLikeNumRespResponse(): HttpCommentLikeNumRespResponse {
        Timber.d("ProductsCommentLikeNumRespDTO ${respmap}")
        // A new map is filled, so respmap itself is left as it is. An empty respmap gives an empty
        // map.
        var likeStatusMap : HashMap<String, HttpLikeStatusResponse>  =  hashMapOf()
        for ((key,value) in respmap) {
            likeStatusMap[key] = value.toProductsLikeStatusRespsonse()
        }

        return HttpCommentLikeNumRespResponse(
            likeStatusMap
        )
    }


}
