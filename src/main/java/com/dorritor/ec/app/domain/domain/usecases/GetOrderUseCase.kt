/*
 * Fetches the order response by handing the call straight to an injected repository and returning
 * its DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.accountDelete.GetOrderResponse
import com.dorritor.ec.app.domain.domain.repositories.GetOrderMethodRepository
import javax.inject.Inject

class GetOrderUseCase @Inject constructor() {
    /**
     * Filled by field injection after the empty constructor runs; reading it before then throws.
     */
    @Inject
    lateinit var getOrderMethodRepository: GetOrderMethodRepository

    suspend fun getOrder(): DataResult<GetOrderResponse> =
        getOrderMethodRepository.getOrder()
}
