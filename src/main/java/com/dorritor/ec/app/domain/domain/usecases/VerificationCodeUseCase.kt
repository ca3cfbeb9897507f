package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.VerificationCodeRepository
import javax.inject.Inject

/**
 * Use case responsible for verification codes
 * through [VerificationCodeRepository].
 */
class VerificationCodeUseCase @Inject constructor() {

    /**
     * One repository serves both email and phone verification; it is set by field injection and
     * throws UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var verificationCodeRepository: VerificationCodeRepository

    /**
     * Requests code verification using the given parameters.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] containing [VerificationCodeResponse].
     */
    suspend fun verificationCode(params: Map<String, Any?>): DataResult<VerificationCodeResponse> {
        // Params are forwarded as given, with no checks for missing or null entries.
        return verificationCodeRepository.verificationCode(params)
    }

    /**
     * Requests phone code verification using the given parameters.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] containing [VerificationCodeResponse].
     */
    suspend fun verificationPhoneCode(params: Map<String, Any?>): DataResult<VerificationCodeResponse> {
        // This returns the same VerificationCodeResponse type as the email call, letting callers
        // share result handling.
        return verificationCodeRepository.verificationPhoneCode(params)
    }
}
