/*
 * Exposes two password-change paths that both forward the parameter map unchanged to
 * ChangePasswordHttpBinMethodRepository, injected from the data package. Both results come back as
 * DataResult<ChangePasswordResponse>, and the field must be injected before either call.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor() {
    @Inject
    lateinit var changePasswordHttpBinMethodRepository: ChangePasswordHttpBinMethodRepository
    suspend fun changePassword(params: Map<String, Any?>): DataResult<ChangePasswordResponse> {
        return changePasswordHttpBinMethodRepository.changePassword(params)
    }
    /**
     * Same shape as changePassword; the only difference is which repository method receives the
     * map.
     */
    suspend fun changePasswordByPhone(params: Map<String, Any?>): DataResult<ChangePasswordResponse> {
        return changePasswordHttpBinMethodRepository.changePasswordByPhone(params)
    }
}
