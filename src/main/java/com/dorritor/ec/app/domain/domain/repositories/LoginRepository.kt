/*
 * Declares two suspending login calls that take the same loosely typed parameter map and return
 * the same LoginResponse result.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse

interface LoginRepository {

    suspend fun doLogin(params: Map<String, Any>): DataResult<LoginResponse>

    suspend fun quickLogin(params: Map<String, Any>): DataResult<LoginResponse>
}
