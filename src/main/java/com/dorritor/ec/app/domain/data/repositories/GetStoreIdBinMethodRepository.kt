/*
 * Fetches a store-id lookup result. The caller's parameter map is serialized to a JSON request
 * body and sent through a lazily built service, and the HTTP response is folded into a DataResult.
 * The work runs on the IO dispatcher, and every outcome, including thrown exceptions, comes back
 * as a DataResult instead of propagating.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse
import com.dorritor.ec.app.domain.domain.repositories.GetStoreIdMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GetStoreIdBinMethodRepository @Inject constructor() :
    BaseRemoteRepository(),
    GetStoreIdMethodRepository {

    private val httpBinMethodServiceForOneCode:
            HttpBinMethodServiceForOneCode by lazy {
        // The service is built only on first access, so injecting the repository does no service
        // setup, and later calls reuse the same instance.
        createServiceForOneCode<HttpBinMethodServiceForOneCode>(serviceType = HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getStoreIdResult(params: Map<String, String>): DataResult<HttpGetStoreIdBinResponse> =
        withContext(Dispatchers.IO) {
            try {
                val type = "application/Json".toMediaTypeOrNull()
                // Gson turns the map into a flat JSON object: mapOf("a" to "1") becomes {"a":"1"},
                // and an empty map gives {}.
                val code = Gson().toJson(params)
                val body = code.toRequestBody(type)

                val remoteService: HttpBinMethodServiceForOneCode = httpBinMethodServiceForOneCode
                val response = remoteService.getStoreIdResult(body)
                when (response.isSuccessful) {
                    true -> {
                        // A 2xx reply with a null body becomes a failure with code 0 and fixed
                        // text, which keeps it apart from HTTP errors that carry the real status.
                        response.body()?.let {
                            DataResult(it.toGetStoreId())
                        } ?: DataResult(
                            createFailure(
                                FailureResponse(
                                    code = 0,
                                    body = "Response is Empty"
                                )
                            )
                        )
                    }

                    false -> {
                        DataResult(
                            createFailure(
                                FailureResponse(
                                    code = response.code(),
                                    body = response.errorBody()?.string() ?: ""
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Serialization, network or mapping exceptions are wrapped rather than thrown, so
                // callers only need to inspect the DataResult.
                DataResult(createFailure(e))
            }
        }
}
