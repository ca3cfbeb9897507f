/*
 * Declares one suspending call that submits a parameter map to saveContact and returns
 * SaveContactResponse.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse

interface SaveContactMethodRepository {
    suspend fun saveContact(params: Map<String, Any>): DataResult<SaveContactResponse>
}
