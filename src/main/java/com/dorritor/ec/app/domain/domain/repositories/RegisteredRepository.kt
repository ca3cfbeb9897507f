/*
 * Declares one suspending registration call that takes an untyped parameter map and returns
 * RegisteredResponse in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse

interface RegisteredRepository {
    suspend fun registered(params: Map<String, Any>): DataResult<RegisteredResponse>
}
