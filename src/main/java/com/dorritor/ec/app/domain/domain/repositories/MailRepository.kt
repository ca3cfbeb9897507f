/*
 * Declares suspending mail queries: a paged list selected by code with header parameters, and a
 * single message looked up by id.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse

interface MailRepository {
    /**
     * page and size control the paging.
     */
    suspend fun getMailResponse(
        headerParams: Map<String, String>,
        code: String, page: Int, size: Int
    ): DataResult<HttpMailBinResponse>

    suspend fun getMessageDetail(
        msgId: String
    ): DataResult<HttpMailBinResponse>
}
