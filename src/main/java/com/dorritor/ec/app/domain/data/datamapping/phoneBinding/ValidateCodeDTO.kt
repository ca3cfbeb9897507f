/*
 * Carries a code-validation reply and turns it into a ValidateCodeResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.phoneBinding

import com.dorritor.ec.app.domain.domain.entities.phoneBinding.ValidateCodeResponse

data class ValidateCodeDTO(
        val msg: String,
        val msgCode: String,
        val resp: List<ValidateCodeResponse.Resp>,
        val success: Boolean,
        val total: Int
){
        fun validateCode(): ValidateCodeResponse {
                // resp already holds the entity's Resp type, so the list is passed over without
                // per-element mapping.
                return ValidateCodeResponse(msg, msgCode, resp, success, total)
        }
}
