/*
 * Sends a phone-binding request built from a caller-supplied map and wraps the outcome in a
 * DataResult. phoneBinding serializes the map to a JSON body and posts it through a lazily created
 * service on the IO dispatcher. The reply is mapped the same way as in
 * PersonalDataHttpBinMethodRepository: the converted body, a code-0 failure for an empty body, the
 * HTTP code with error text, or a failure built from any thrown exception.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse
import com.dorritor.ec.app.domain.domain.repositories.PhoneBindingMethodRepository

import javax.inject.Inject

import kotlin.lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PhoneBindingHttpMethodRepository @Inject constructor(): BaseRemoteRepository(), PhoneBindingMethodRepository {

    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun phoneBinding(params: Map<String, Any>): DataResult<PhoneBindingResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // org.json wraps each map value, so nested maps and lists become nested JSON
                // objects and arrays; for example, mapOf("phone" to "123") becomes
                // {"phone":"123"}.
                val jsonBody = JSONObject(params)
                val requestBody = jsonBody.toString()
                    .toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.phoneBinding(requestBody)
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        DataResult(responseBody.phoneBinding())
                    } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    // When there is no error body, the message is the empty string, but the status
                    // code is still kept.
                    DataResult(
                        FailureResponse(
                            response.code(),
                            response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }
}
