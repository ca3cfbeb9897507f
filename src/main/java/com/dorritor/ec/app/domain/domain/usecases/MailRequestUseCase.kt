/*
 * Serves mail queries from the injected MailRepository: a paged list selected by header parameters
 * and a code, and one message's detail. Both results come back as the repository's DataResult.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import javax.inject.Inject

class MailRequestUseCase @Inject constructor() {

    @Inject
    lateinit var mailRepository: MailRepository

    /**
     * page and size go through as given; no range check is made here.
     */
    suspend fun getMailResponse(
        headerParams: Map<String, String>,
        code: String,
        page: Int,
        size: Int,
    ): DataResult<HttpMailBinResponse> = mailRepository.getMailResponse(headerParams, code, page, size)

    suspend fun getMessageDetail(msgId: String): DataResult<HttpMailBinResponse> = mailRepository.getMessageDetail(msgId)

}
