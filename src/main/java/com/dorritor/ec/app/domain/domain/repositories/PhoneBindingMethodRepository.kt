/*
 * Declares one suspending call that submits a parameter map and returns PhoneBindingResponse in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse

interface PhoneBindingMethodRepository {
    suspend fun phoneBinding(map: Map<String, Any>): DataResult<PhoneBindingResponse>
}
