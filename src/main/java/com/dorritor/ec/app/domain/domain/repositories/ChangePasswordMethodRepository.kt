/*
 * Contract for changing a password, in a phone-number variant and a general one. Both take request
 * fields as a map and return ChangePasswordResponse.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse

interface ChangePasswordMethodRepository {

    /**
     * 修改密码（手机号）
     */
    suspend fun changePasswordByPhone(params: Map<String, Any?>): DataResult<ChangePasswordResponse>
    /**
     * 修改密码
     */
    suspend fun changePassword(params: Map<String, Any?>): DataResult<ChangePasswordResponse>

}
