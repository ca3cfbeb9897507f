package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesAndDistributionDTO

data class StoresAndDistributionDTO(
    var msg: Any?,
    var msgCode: Any?,
    var resp: List<StoresAndDistributionRespDTO>?,
    var success: Boolean?,
    var total: Int?
) {
    fun toHttpProductsStoresAndDistributionResponse(): com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionResponse{
        val httpStoresAndDistributionRespResponse = mutableListOf<com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionRespResponse>()
        // A null resp or an empty list gives an empty result.
        // Items are mapped one by one, so the output keeps the input order.
        resp?.forEach {
            val httpStoresAndDistributionResponse = it.toHttpStoresAndDistributionRespResponse()
            httpStoresAndDistributionRespResponse.add(httpStoresAndDistributionResponse)
        }
        // msg, msgCode, success and total pass through unchanged, nulls included; only resp is
        // converted.
        return  com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionResponse(msg,msgCode,httpStoresAndDistributionRespResponse,success,total)

    }
}
