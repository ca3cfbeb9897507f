/*
 * Contract for binding a linkage from a map of request fields, with the reply wrapped in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse

interface BindLinkageRepository {

    suspend fun bindLinkage(params: Map<String, Any?>): DataResult<BindLinkageResponse>
}
