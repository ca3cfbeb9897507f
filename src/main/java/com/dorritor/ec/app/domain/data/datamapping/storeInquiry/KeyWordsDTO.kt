/*
 * Maps a keyword lookup result to HttpKeyWordsResponse, copying msg, msgCode, success and total as
 * they are and converting each store entry with toHttpStoreResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsRespResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse

data class KeyWordsDTO (
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<StoreInquiryRespDTO>?,
    var success: Boolean?,
    var total: Int?
){
    fun toHttpKeyWords(): HttpKeyWordsResponse{
        val httpKeyWordsRespResponses :MutableList<HttpKeyWordsRespResponse> = ArrayList()
        val httpStoreInquiryRespResponses :MutableList<HttpStoreInquiryRespResponse> = ArrayList()
        resp?.forEach {
            httpStoreInquiryRespResponses.add(it.toHttpStoreResp())
        }
        // One wrapper entry is always added, even when resp is null or empty, so the response list
        // always holds exactly one element that carries every converted store.
        httpKeyWordsRespResponses.add(HttpKeyWordsRespResponse("","",null,"",httpStoreInquiryRespResponses))
        return HttpKeyWordsResponse(msg,msgCode,httpKeyWordsRespResponses,success,total)

    }
}
