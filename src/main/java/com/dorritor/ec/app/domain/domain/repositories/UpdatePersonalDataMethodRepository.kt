/*
 * Suspending contract that submits personal-data updates as an untyped parameter map and returns
 * the result in a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse

interface UpdatePersonalDataMethodRepository {
    suspend fun updatePersonalData(params: Map<String, Any?>): DataResult<UpdatePersonalDataResponse>
}
