/*
 * Declares one suspending call that fetches mail type data, passing header parameters supplied by
 * the caller.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse

interface MailTypeRepository {
    suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse>
}
