/*
 * Contract for checking whether an email exists. It takes a Long t together with the email string.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse

interface EmailCheckMethodRepository {

    /**
     * 验证邮箱是否存在
     * @param params
     */
    suspend fun emailCheck(t: Long, params: String): DataResult<EmailCheckResponse>

}
