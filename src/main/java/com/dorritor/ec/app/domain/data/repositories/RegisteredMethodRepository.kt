/*
 * Posts a registration built from a parameter map and turns the HTTP outcome into a DataResult
 * holding either a RegisteredResponse or a failure. The call runs on the IO dispatcher, and the
 * app config's HK check picks the endpoint. Success, empty body, HTTP error and thrown exception
 * each end in a DataResult.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.registered.RegisteredDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import com.dorritor.ec.app.domain.domain.repositories.RegisteredRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class RegisteredMethodRepository @Inject constructor() : BaseRemoteRepository(),
    RegisteredRepository {

    /**
     * Created through the base class's factory on first use, then reused for every later call.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun registered(params: Map<String, Any>): DataResult<RegisteredResponse> = withContext(Dispatchers.IO) {
        try {
            // Each map entry becomes a JSON field, and the serialized object is the request body.
            val parameterObject = JSONObject(params)
            val body =
                parameterObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
            // HK registers through a separate endpoint
            val response: Response<RegisteredDTO> = if (appConfig.isHK()) {
                httpBinMethodServiceForOneCode.registerByPhone(body)
            } else {
                httpBinMethodServiceForOneCode.registered(body)
            }
            if (response.isSuccessful) {
                // A 2xx response with a null body falls through to the failure with code 0,
                // because there is no HTTP status to report.
                response.body()?.run {
                    DataResult(registered())
                } ?: run {
                    DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
                }
            } else {
                // Keeps the server's status code, such as 400, and its error text, or an empty
                // string when there is no error body.
                DataResult(
                    FailureResponse(
                        code = response.code(),
                        body = response.errorBody()?.string() ?: ""
                    ).createFailure()
                )
            }
        } catch (e: Exception) {
            DataResult(e.createFailure())
        }
    }
}
