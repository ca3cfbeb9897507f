/*
 * Fetches the user data response through an injected repository, adding no logic of its own.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.repositories.GetUserDataMethodRepository
import javax.inject.Inject

/**
 * 获取用户身份和状态使用案例
 *
 */
class GetUserDataUseCase @Inject constructor() {
    /**
     * This lateinit field is set by injection after construction, so calling getUserData before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getUserDataMethodRepository: GetUserDataMethodRepository

    suspend fun getUserData(): DataResult<GetUserDataResponse> =
        getUserDataMethodRepository.getUserData()
}
