/*
 * Maps a nullable pre-sale reply into HttpPreSaleResponse, passing the scalar fields through
 * unchanged and converting each list entry with toResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.preSaleDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.preSaleEntities.HttpPreSaleResponse

data class PreSaleDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<PreSaleRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {
    fun toPreSale(): HttpPreSaleResponse {
        return HttpPreSaleResponse(msg, msgCode, getRespList(), success, total)
    }

    /**
     * Returns an empty list when resp is null, so the result is never null, and keeps the entries
     * in their original order.
     */
    private fun getRespList(): MutableList<HttpPreSaleResponse.Resp> {
        val resp = mutableListOf<HttpPreSaleResponse.Resp>()
        this.resp?.let { dtoList ->
            for (dto in dtoList) {
                resp.add(dto.toResp())
            }
        }
        return resp
    }
}
