/*
 * Fetches mail types from the injected MailTypeRepository using the caller's header map, and
 * returns the result unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailTypeRepository
import javax.inject.Inject

class MailTypeUseCase @Inject constructor() {

    /**
     * Field-injected, so it must be set before getMailTypeResponse runs.
     */
    @Inject
    lateinit var mailTypeRepository: MailTypeRepository

    suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse> = mailTypeRepository.getMailTypeResponse(headerParams)

}
