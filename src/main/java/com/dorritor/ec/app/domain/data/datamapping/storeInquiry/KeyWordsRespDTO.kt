/*
 * Maps a keyword store-inquiry DTO to HttpKeyWordsRespResponse. The coordinates, site list and SKU
 * pass through unchanged, and each stock entry is converted with toHttpKeyWordsStockInfo.
 */
package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsRespResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse

/**
 * Response by store inquiry with keywords
 * */
data class KeyWordsRespDTO(var oriLatitude: String?, var oriLongitude: String?,
                           var siteList: List<String>?, var skuCode: String?,
                           var stockInfo: List<KeyWordsStockInfoDTO>?) {
    fun toHttpKeyWordsResp(): HttpKeyWordsRespResponse {

        val data = ArrayList<HttpStoreInquiryRespResponse>()
        // A null stockInfo is treated like an empty one, so the result always carries a non-null
        // list that may be empty and keeps the original entry order.
        stockInfo?.forEach {
            data.add(it.toHttpKeyWordsStockInfo())
        }
        return HttpKeyWordsRespResponse(oriLatitude, oriLongitude, siteList, skuCode, data)
    }
}
