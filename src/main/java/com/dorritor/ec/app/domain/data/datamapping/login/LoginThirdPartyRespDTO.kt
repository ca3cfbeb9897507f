/*
 * Holds one third-party login entry with nullable profile and token fields, and copies them
 * unchanged into a LoginThirdPartyResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse

data class LoginThirdPartyRespDTO(
        val env: String?,
        val figureUrl: String?,
        val nickName: String?,
        val type: Int?,
        val access_token: String?,
        val refresh_token: String?,
        val expires_in: String?,
        val scope: String?,
        val token_type: String?
){
    fun toLoginThirdPartyResponse(): HttpLoginThirdPartyBinResponse.LoginThirdPartyResponse{
        // Arguments are positional, so reordering same-typed parameters here or in the target
        // would silently swap values.
        return HttpLoginThirdPartyBinResponse.LoginThirdPartyResponse(env, figureUrl, nickName, type, access_token, refresh_token, expires_in, scope, token_type)
    }
}
