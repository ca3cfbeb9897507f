/*
 * Forwards a registration request to an injected repository and returns its DataResult without
 * changing it.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import javax.inject.Inject

class RegisteredUseCase @Inject constructor() {

    @Inject
    lateinit var registeredMethodRepository: RegisteredMethodRepository

    /**
     * The params map goes through unchanged; an uninjected repository field makes this throw.
     */
    suspend fun registered(
        params: Map<String, Any>
    ): DataResult<RegisteredResponse> {
        return registeredMethodRepository.registered(params)
    }

}
