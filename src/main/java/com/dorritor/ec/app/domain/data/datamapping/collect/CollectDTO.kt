/*
 * Maps a collect response into the domain HttpCollectBinResponse, passing success and total
 * through and converting each nested entry with CollectRespDTO.toCollectResponse; msgCode and msg
 * are not carried over.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse

data class CollectDTO(
    val msgCode: Any?,
    val msg: String?,
    val resp: List<CollectRespDTO>?,
    val success: Boolean?,
    val total: Int?

) {
    @Suppress("unused")
    fun toHttpCollectBinResponse(): HttpCollectBinResponse {
        return HttpCollectBinResponse(
            resp = getRespList(),
            success = success,
            total = total
        )
    }

    /**
     * A null resp gives an empty list rather than null, so the domain response always holds a
     * list.
     */
    private fun getRespList(): List<HttpCollectBinResponse.CollectResponse> {
        val list = mutableListOf<HttpCollectBinResponse.CollectResponse>()
        resp?.let { listDTO ->
            listDTO.forEach { collectRespDTO ->
                list.add(collectRespDTO.toCollectResponse())
            }
        }
        return list
    }
}
