package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.accountDelete.GetOrderResponse
import com.dorritor.ec.app.domain.domain.repositories.GetOrderMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation class for [GetOrderMethodRepository] methods.
 * @constructor Creates an empty method repository for "HttpBinMethodRepository" controller.
 */
class GetOrderHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), GetOrderMethodRepository {
    /**
     * Method service instance for single response API.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        // Created lazily on first call, then shared by every later call on this repository.
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Invokes `GetOrder` method from the "HttpBinMethodRepository" controller.
     * @return The result data.
     */
    override suspend fun getOrder(): DataResult<GetOrderResponse> = withContext(Dispatchers.IO) runContext@ {
        return@runContext try {
            val response = httpBinMethodServiceForOneCode.getOrder()
            if (response.isSuccessful) {
                val dto = response.body()
                if (dto == null) {
                    // A 2xx response without a body is turned into a failure with code 0, since
                    // there is no order to return.
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    DataResult.success(dto.order)
                }
            } else {
                val statusCode = response.code()
                // The error body's content is used here, not its string form; a missing error body
                // gives an empty description.
                val description = response.errorBody()?.string().orEmpty()
                DataResult.failure(FailureResponse(statusCode, description))
            }
        } catch (ex: Exception) {
            // Network and parsing exceptions become a failure result, so callers only handle
            // DataResult.
            DataResult.failure(ex)
        }
    }
}
