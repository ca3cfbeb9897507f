/*
 * Suspending contract that validates a code from an untyped parameter map and returns a
 * ValidateEmailCodeResponse in a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse

interface ValidateCodeMethodRepository {
    suspend fun validateCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse>
}
