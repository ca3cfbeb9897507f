/*
 * Two suspending validations, one for email codes and one for phone codes, with the same parameter
 * shape and result type.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse

interface ValidateEmailCodeMethodRepository {
    suspend fun validateEmailCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse>
    /**
     * The phone variant also returns ValidateEmailCodeResponse, so callers parse both channels the
     * same way.
     */
    suspend fun validatePhoneCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse>
}
