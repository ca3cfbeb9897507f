/*
 * Holds a token-by-code result, including any error and error_description, and converts it to the
 * domain TokenByCodeResponse without changing any value.
 */
package com.dorritor.ec.app.domain.data.datamapping.tokenByCode

import com.dorritor.ec.app.domain.domain.entities.tokenByCode.TokenByCodeResponse

data class TokenByCodeDTO(
    var accessToken: String?,
    var env: String?,
    var expiresIn: Int?,
    var refreshToken: String?,
    var scope: String?,
    var tokenType: String?,
    var error: String?,
    var error_description: String?
) {
    /**
     * The arguments are positional, so their order must match the TokenByCodeResponse
     * constructor's parameters. Null fields pass through as null.
     */
    fun toTokenByCode(): TokenByCodeResponse {
        return TokenByCodeResponse(
            accessToken,
            env,
            expiresIn,
            refreshToken,
            scope,
            tokenType,
            error,
            error_description
        )
    }
}
