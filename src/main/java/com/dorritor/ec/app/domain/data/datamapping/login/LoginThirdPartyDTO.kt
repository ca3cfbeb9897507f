/*
 * Converts a third-party login reply, whose fields may all be null, into an
 * HttpLoginThirdPartyBinResponse. Top-level fields pass through unchanged, while each resp entry
 * goes through its own converter into a fresh mutable list.
 */
package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse

data class LoginThirdPartyDTO(
        val msg: String?,
        val msgCode: String?,
        val resp: List<LoginThirdPartyRespDTO>?,
        val success: Boolean?,
        val total: Int?
) {
    fun toHttpLoginThirdPartyBinResponse(): HttpLoginThirdPartyBinResponse {
        // The list passed here is never null, even when resp is null, and is newly built on each
        // call.
        return HttpLoginThirdPartyBinResponse(msg, msgCode, getRespList(), success, total)
    }

    private fun getRespList(): MutableList<HttpLoginThirdPartyBinResponse.LoginThirdPartyResponse> {
        val thirdPartyRespList: MutableList<HttpLoginThirdPartyBinResponse.LoginThirdPartyResponse> = mutableListOf()
        // A null or empty resp gives an empty result.
        resp?.forEach {
            thirdPartyRespList.add(it.toLoginThirdPartyResponse())
        }

        return thirdPartyRespList
    }
}
