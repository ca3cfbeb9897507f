/*
 * Declares one parameterless suspending call, encryptMemberId, which returns
 * HttpMemberIdBinResponse wrapped in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse

interface MemberIdMethodRepository {
    suspend fun encryptMemberId(): DataResult<HttpMemberIdBinResponse>
}
