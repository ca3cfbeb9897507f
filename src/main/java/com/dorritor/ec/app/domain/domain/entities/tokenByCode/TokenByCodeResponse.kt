/*
 * Holds a token-by-code response; every field is nullable and mutable, with error fields alongside
 * the token fields.
 */
package com.dorritor.ec.app.domain.domain.entities.tokenByCode

data class TokenByCodeResponse(
    var accessToken: String?,
    var env: String?,
    var expiresIn : Int?,
    var refreshToken:String?,
    var scope:String?,
    var tokenType:String?,
    var error:String?,
    var error_description:String?
)
