/*
 * Contract for fetching orders as a GetOrderResponse from the account-deletion entities. It takes
 * no arguments.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.accountDelete.GetOrderResponse

interface GetOrderMethodRepository {


    suspend fun getOrder(): DataResult<GetOrderResponse>

}
