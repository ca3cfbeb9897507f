/*
 * Suspending contract that takes an untyped parameter map and returns the outcome of sending an
 * email code in a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse

interface SendEmailCodeRepository {
    suspend fun sendEmailCode(
        params: Map<String, Any?>
    ): DataResult<SendEmailCodeResponse>
}
