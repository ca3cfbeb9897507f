/*
 * Forwards logout and unlinking requests to the injected LogOutRepository and returns its
 * DataResult without change.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse
import com.dorritor.ec.app.domain.domain.repositories.LogOutRepository
import javax.inject.Inject

/**
 * 登出账号及解除关联,从Repository获取数据
 * */
class LogOutUseCase @Inject constructor() {
    @Inject
    lateinit var logOutRepository: LogOutRepository

    suspend fun logOut(): DataResult<LogOutResponse> {
        return logOutRepository.logOut()
    }

    /**
     * The params map is passed through as given, and this call yields the same LogOutResponse type
     * as logOut.
     */
    suspend fun unbindLinkage(params: Map<String, String>): DataResult<LogOutResponse> {
        return logOutRepository.unbindLinkage(params)
    }
}
