/*
 * Loads styling-book data over HTTP with a map of query values and wraps the outcome in a
 * DataResult. Its service is created lazily through createServiceForOneCode, and each call
 * switches to the IO dispatcher before the request. A successful body is converted with
 * toHttpStylingBookBinResponse. An empty success body gives a failure with code 0, an error status
 * gives a failure carrying that status and the error body text, and any exception becomes a
 * failure too.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse
import com.dorritor.ec.app.domain.domain.repositories.StylingBookMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StylingBookHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    StylingBookMethodRepository {
    private val httpBinMethodService:HttpBinMethodService by lazy {
        // Uses createServiceForOneCode, unlike the product-count repository, which uses
        // createJsonServiceForOneCode.
        createServiceForOneCode(HttpBinMethodService::class.java)
    }

    /**
     * The params map is handed to the service without its null-valued entries; an empty map sends
     * the request with no extra parameters.
     */
    override suspend fun getStylingBookData(params: Map<String, String?>): DataResult<HttpStylingBookBinResponse> {
        return withContext(Dispatchers.IO){
            try {
                // Example: a map of "a" to "1" and "b" to null is sent as just "a" to "1".
                val response = httpBinMethodService.getStylingBookDTO(params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult.success(it.toHttpStylingBookBinResponse())
                    } ?:DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
                }
            } catch (e:Exception){
                DataResult.failure(e)
            }
        }
    }
}
