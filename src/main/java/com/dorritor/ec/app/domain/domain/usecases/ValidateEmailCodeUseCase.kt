package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import javax.inject.Inject

/**
 * Use case responsible for validating codes
 * sent to the user's email or phone.
 */
class ValidateEmailCodeUseCase @Inject constructor() {

    /**
     * Both email and phone validation share this one repository, which is set by field injection
     * after construction and throws if read first.
     */
    @Inject
    lateinit var validateEmailCodeHttpBinMethodRepository: ValidateEmailCodeHttpBinMethodRepository

    /**
     * Validates the code sent to the user's email.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] wrapping [ValidateEmailCodeResponse].
     */
    suspend fun validateEmailCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse> {
        // The params map passes through untouched, so its keys must match what the repository's
        // email call expects.
        return validateEmailCodeHttpBinMethodRepository.validateEmailCode(params)
    }

    /**
     * Validates the code sent to the user's phone.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] wrapping [ValidateEmailCodeResponse].
     */
    suspend fun validatePhoneCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse> {
        // Phone validation reuses ValidateEmailCodeResponse as its result type, so callers handle
        // both channels the same way.
        return validateEmailCodeHttpBinMethodRepository.validatePhoneCode(params)
    }
}
