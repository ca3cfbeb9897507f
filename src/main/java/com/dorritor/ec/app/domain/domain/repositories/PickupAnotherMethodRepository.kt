/*
 * Declares one suspending query whose parameter map is the only one in these repositories that
 * allows null values.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.storePickupAnother.HttpStorePickupAnotherBinResponse

interface PickupAnotherMethodRepository {
    suspend fun getPickupAnother(params: Map<String, Any?>): DataResult<HttpStorePickupAnotherBinResponse>
}
