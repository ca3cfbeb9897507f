/*
 * Fetches store pickup data through a field-injected repository, either from a parameter map alone
 * or from a header map plus a parameter map. Both methods return the repository's DataResult
 * unchanged and share one response type, so the repository must be injected before either call.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.PickupAnotherHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import javax.inject.Inject

class PickupAnotherUseCase @Inject constructor() {

    @Inject
    lateinit var pickupAnotherHttpBinMethodRepository: PickupAnotherHttpBinMethodRepository

    /**
     * 取得処理
     * @param params Map<String, Any>
     * */
    suspend fun getPickupAnother(params: Map<String, Any>) : DataResult<HttpStorePickupBinResponse> {
        return pickupAnotherHttpBinMethodRepository.getStorePickupData(params)
    }

    /**
     * 取得処理
     * @param headerParams Map<String, String>
     * @param params Map<String, Any?>
     * */
    suspend fun getStoreListData(headerParams : Map<String, String>,params: Map<String, Any?>) : DataResult<HttpStorePickupBinResponse> {
        return pickupAnotherHttpBinMethodRepository.getStoreListData(headerParams, params)
    }
}
