/*
 * Contract for looking up a store id from a map of string parameters, with the reply wrapped in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse

interface GetStoreIdMethodRepository {

    /**
     * 查询 店铺id
     *
     * @param params
     */
    suspend fun getStoreIdResult(
        params: Map<String, String>
    ): DataResult<HttpGetStoreIdBinResponse>

}
