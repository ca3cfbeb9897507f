/*
 * Sends an account-deletion request built from a parameter map and turns every outcome into a
 * DataResult, so no error escapes to the caller. This includes HTTP errors, an empty body and
 * thrown exceptions. The call runs on the IO dispatcher.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse
import com.dorritor.ec.app.domain.domain.repositories.AccountDeleteMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class AccountDeleteHttpBinRepository @Inject constructor() :
    BaseRemoteRepository(),
    AccountDeleteMethodRepository {

    /**
     * The service is created lazily, so it is built only when accountDelete first runs.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun accountDelete(params: Map<String, Any?>): DataResult<AccountDeleteResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The parameter map is serialized to a JSON object string and sent as the request
                // body.
                val requestBody = JSONObject(params).toString()
                    .toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.accountDelete(requestBody)
                if (response.isSuccessful) {
                    val wrapper = response.body()
                    // A successful status with no body is reported as a failure with code 0, not
                    // as a success.
                    return@withContext if (wrapper != null) {
                        DataResult(wrapper.accountDelete())
                    } else {
                        DataResult(FailureResponse(0, "Response is Empty").createFailure())
                    }
                } else {
                    // A non-successful response keeps its HTTP status code, and the error body
                    // text becomes the message, or an empty string if there is none.
                    return@withContext DataResult(
                        FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                            .createFailure()
                    )
                }
            } catch (e: Exception) {
                // Any exception from building or sending the request becomes a failure result
                // instead of propagating.
                return@withContext DataResult(e.createFailure())
            }
        }
    }
}
