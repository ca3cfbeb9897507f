/*
 * Passes a Long and a String to the injected repository's emailCheck and returns its DataResult
 * unchanged; this class adds no validation.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse
import com.dorritor.ec.app.domain.domain.repositories.EmailCheckMethodRepository

import javax.inject.Inject

class EmailCheckUseCase @Inject constructor() {

    @Inject
    lateinit var emailCheckMethodRepository: EmailCheckMethodRepository

    /**
     * Both arguments go through in the order they arrive.
     */
    suspend fun emailCheck(t: Long, params: String): DataResult<EmailCheckResponse> {
        return emailCheckMethodRepository.emailCheck(t, params)
    }
}
