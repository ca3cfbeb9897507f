/*
 * Maps a registration reply envelope to RegisteredResponse, converting each nested entry through
 * toTokenData while the other fields pass through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse

data class RegisteredDTO (
    val msg: String?,
    val msgCode: String?,
    val resp: List<RegisterRespDTO>?,
    val success: Boolean?,
    val total: Int?
){
    fun registered(): RegisteredResponse {
        return RegisteredResponse(msg,msgCode,getRespList(),success,total)
    }

    /**
     * Builds a new list in source order; a null resp gives an empty list, never null.
     */
    private fun getRespList(): List<RegisteredResponse.RegisteredResp>{

        val data = mutableListOf<RegisteredResponse.RegisteredResp>()

        resp?.forEach {
            val item = it.toTokenData()
            data.add(item)

        }
        return data
    }
}
