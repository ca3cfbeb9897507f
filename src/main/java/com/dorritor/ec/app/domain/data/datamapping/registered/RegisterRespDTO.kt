/*
 * Holds one token entry of a registration reply, every field nullable, and converts it to the
 * domain RegisteredResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse

data class RegisterRespDTO(
    val newRegisterFlag: String?,
    val access_token: String?,
    val env: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?
) {
    fun toTokenData(): RegisteredResponse.RegisteredResp {
        // Fields go by position, so reordering either parameter list could swap same-typed strings
        // such as access_token and refresh_token without a compile error.
        return RegisteredResponse.RegisteredResp(
            newRegisterFlag,
            access_token,
            env,
            expires_in,
            refresh_token,
            scope,
            token_type,
        )
    }
}
