/*
 * Forwards phone-code send requests to an injected repository and returns its DataResult
 * unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.SendPhoneCodeRepository
import javax.inject.Inject

/**
 * Use case that forwards phone code requests to SendPhoneCodeRepository
 */
class SendPhoneCodeUseCase @Inject constructor(){
    /**
     * Must be set before sendPhoneCode runs; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sendPhoneCodeRepository: SendPhoneCodeRepository

    /**
     * Passes t and params through untouched, adding no checks.
     */
    suspend fun sendPhoneCode(t: Long, params: Map<String, Any>): DataResult<SendPhoneCodeResponse> {
        return sendPhoneCodeRepository.sendPhoneCode(t, params)
    }
}
