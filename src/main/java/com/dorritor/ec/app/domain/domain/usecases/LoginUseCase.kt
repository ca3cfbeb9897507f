/*
 * Forwards three kinds of login request to the injected LoginMethodRepository and returns its
 * DataResult unchanged. Each suspend method passes its parameter map straight through, with no
 * validation or mapping of its own.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository
import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse
import javax.inject.Inject

class LoginUseCase @Inject constructor() {

    /**
     * Set by field injection after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginMethodRepository: LoginMethodRepository

    suspend fun doLogin(params: Map<String, Any>): DataResult<LoginResponse> = loginMethodRepository.doLogin(params)

    suspend fun quickLogin(params: Map<String, Any>): DataResult<LoginResponse> = loginMethodRepository.quickLogin(params)

    suspend fun doLoginThirdParty(params: Map<String, Any>): DataResult<HttpLoginThirdPartyBinResponse> = loginMethodRepository.doLoginThirdParty(params)

}
