/*
 * Maps a store inquiry result to HttpStoreInquiryResponse, converting each store entry with
 * toHttpStoreResp and copying the other fields unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse

data class StoreInquiryDTO(
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<StoreInquiryRespDTO>?,
    var success: Boolean?,
    var total: Int?
) {
    fun toHttpStoreInquiry(): HttpStoreInquiryResponse {
        val httpStoreInquiryRespResponses: MutableList<HttpStoreInquiryRespResponse> = ArrayList()

        // A null resp leaves the list empty rather than null, and entries keep their original
        // order.
        resp?.forEach {
            httpStoreInquiryRespResponses.add(it.toHttpStoreResp())
        }

        return HttpStoreInquiryResponse(
            this.msg,
            this.msgCode,
            httpStoreInquiryRespResponses,
            this.success,
            this.total
        )

    }
}
