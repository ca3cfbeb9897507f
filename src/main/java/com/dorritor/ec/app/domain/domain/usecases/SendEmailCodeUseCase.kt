/*
 * Forwards a parameter map to the injected SendEmailCodeRepository and returns its DataResult
 * unchanged, adding no checks on the map's keys or values.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.SendEmailCodeRepository
import javax.inject.Inject

class SendEmailCodeUseCase @Inject constructor() {
    /**
     * Injected after construction; sendEmailCode must not run before then.
     */
    @Inject
    lateinit var sendEmailCodeRepository: SendEmailCodeRepository

    suspend fun sendEmailCode(params: Map<String, Any>) : DataResult<SendEmailCodeResponse> {
        return sendEmailCodeRepository.sendEmailCode(params)
    }


}
