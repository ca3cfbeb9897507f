/*
 * Contract for deleting an account: callers pass request fields as a map and get a DataResult
 * back.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse

interface AccountDeleteMethodRepository {

     suspend fun accountDelete(params: Map<String, Any?>): DataResult<AccountDeleteResponse>

}
