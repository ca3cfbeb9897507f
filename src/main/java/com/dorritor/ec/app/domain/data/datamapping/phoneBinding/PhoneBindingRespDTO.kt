/*
 * Holds one token entry of a phone-binding reply and converts it to
 * PhoneBindingResponse.TokenData.
 */
package com.dorritor.ec.app.domain.data.datamapping.phoneBinding

import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse

data class PhoneBindingRespDTO (
        val access_token: String,
        val env: String,
        val expires_in: Int,
        val refresh_token: String,
        val scope: String,
        val token_type: String
){
        fun toTokenData(): PhoneBindingResponse.TokenData {
               // Arguments pass by position, so reordering either constructor would silently swap
               // the same-typed string fields.
               return PhoneBindingResponse.TokenData(access_token, env, expires_in, refresh_token, scope, token_type)
        }
}
