/*
 * Declares suspending logout and linkage-unbinding calls, both returning LogOutResponse wrapped in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse

interface LogOutRepository {

    suspend fun logOut(): DataResult<LogOutResponse>

    /**
     * Takes string-only parameters, unlike logOut, which takes none.
     */
    suspend fun unbindLinkage(params: Map<String, String>): DataResult<LogOutResponse>
}
