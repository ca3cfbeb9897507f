/*
 * Converts one collect entry into the domain CollectResponse, copying lastUpdate, msg and status
 * unchanged and mapping spuInfo to summaryInfo and skuInfo to productDetailInfo.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse

data class CollectRespDTO(
    val lastUpdate: Long?,
    val msg: String?,
    val status: String?,
    val spuInfo: CollectSummaryInfoDTO?,
    val skuInfo: CollectProductDetailInfoDTO?
) {
    @Suppress("unused")
    fun toCollectResponse(): HttpCollectBinResponse.CollectResponse {
        return HttpCollectBinResponse.CollectResponse(
            lastUpdate = lastUpdate,
            msg = msg,
            status = status,
            summaryInfo = spuInfo?.toCollectSummaryInfo(),
            productDetailInfo = skuInfo?.toCollectProductDetailInfo()
        )
    }
}
