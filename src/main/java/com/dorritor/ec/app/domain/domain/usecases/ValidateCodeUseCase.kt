package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import javax.inject.Inject

/**
 * Use case responsible for validating a user-provided code
 * using [ValidateCodeHttpBinMethodRepository].
 */
class ValidateCodeUseCase @Inject constructor() {

    /**
     * Field injection means this property is unset until the injector runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var validateCodeHttpBinMethodRepository: ValidateCodeHttpBinMethodRepository

    /**
     * Validates the provided code.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] containing [ValidateEmailCodeResponse].
     */
    suspend fun validateCode(params: Map<String, Any?>): DataResult<ValidateEmailCodeResponse> {
        // No validation or mapping happens here, so any failure surfaces only through the returned
        // DataResult.
        return validateCodeHttpBinMethodRepository.validateCode(params)
    }
}
