/*
 * Forwards bind-linkage requests unchanged to the injected repository and returns its DataResult
 * as is.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.repositories.BindLinkageRepository
import javax.inject.Inject

class BindLinkageUseCase @Inject constructor() {
    /**
     * Being lateinit, this field must be injected before bindLinkage runs, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bindLinkageRepository: BindLinkageRepository

    suspend fun bindLinkage(params: Map<String, Any?>): DataResult<BindLinkageResponse> {
        return bindLinkageRepository.bindLinkage(params)
    }
}
