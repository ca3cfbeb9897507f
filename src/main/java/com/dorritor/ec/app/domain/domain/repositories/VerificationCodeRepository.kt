/*
 * Suspending verification contract for the registration flow, covering an email-style code check
 * and a phone code check.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse

interface VerificationCodeRepository {
    suspend fun verificationCode(
        params: Map<String, Any?>
    ): DataResult<VerificationCodeResponse>
    /**
     * Matches verificationCode in input and output, so callers choose between channels only by
     * which method they call.
     */
    suspend fun verificationPhoneCode(
        params: Map<String, Any?>
    ): DataResult<VerificationCodeResponse>
}
