/*
 * Passes account-deletion requests straight through to the injected repository and returns its
 * DataResult unchanged, adding no validation or mapping.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse
import com.dorritor.ec.app.domain.domain.repositories.AccountDeleteMethodRepository
import javax.inject.Inject

class AccountDeleteUseCase @Inject constructor() {
    /**
     * Field injection with lateinit means calling accountDelete before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountDeleteMethodRepository: AccountDeleteMethodRepository

    suspend fun accountDelete(params: Map<String, Any?>): DataResult<AccountDeleteResponse> {
        return accountDeleteMethodRepository.accountDelete(params)
    }
}
