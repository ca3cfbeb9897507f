/*
 * Fetches the product-count data over HTTP and turns the outcome into a DataResult, so callers get
 * either the converted body or a failure instead of an exception. The service is built on first
 * use, and the call runs on the IO dispatcher. A successful but empty body, an error status and a
 * thrown exception each end as a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.moreThanProductNum.HttpMTProNumBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MTProNumMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MTProNumBinMethodRepository @Inject constructor() : BaseRemoteRepository(), MTProNumMethodRepository {
    /**
     * Built lazily, so the service is only created when getNumData first runs.
     */
    private val httpBinMethodService: HttpBinMethodService by lazy {
        createJsonServiceForOneCode(HttpBinMethodService::class.java)
    }

    override suspend fun getNumData(): DataResult<HttpMTProNumBinResponse> {
        return withContext(Dispatchers.IO){
            try {
                val response = httpBinMethodService.getMoreThanJson()
                if (response.isSuccessful){
                    response.body()?.let {
                        // A reply with a success status but no body skips this branch and yields a
                        // failure with code 0 and the message "Response is Empty".
                        DataResult.success(it.toDtoData())
                    } ?: DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    // errorBody()?.string() gives the body text, not the object's string form; a
                    // null error body becomes an empty message.
                    DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?:""))
                }
            } catch (e:Exception) {
                // Any exception from the call or from toDtoData is wrapped in a failure rather
                // than rethrown.
                DataResult.failure(e)
            }
        }
    }
}
