/*
 * Contract for reloading the user's data. It takes no arguments and returns the data wrapped in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse

interface GetUserDataMethodRepository {

    /**
     * 重新获取用户信息
     */
    suspend fun getUserData(): DataResult<GetUserDataResponse>

}
