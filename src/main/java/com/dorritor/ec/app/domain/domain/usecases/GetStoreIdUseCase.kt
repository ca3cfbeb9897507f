/*
 * Requests a store ID lookup by forwarding a string-to-string parameter map to an injected
 * repository and returning its DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse
import javax.inject.Inject

class GetStoreIdUseCase @Inject constructor() {
    @Inject
    lateinit var getStoreIdBinMethodRepository: GetStoreIdBinMethodRepository

    /**
     * The map passes through as given, so no keys are added or checked here.
     */
    suspend fun getStoreIdResult(params: Map<String, String>): DataResult<HttpGetStoreIdBinResponse> {
        return getStoreIdBinMethodRepository.getStoreIdResult(params)
    }
}
