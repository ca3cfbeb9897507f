/*
 * Serializes a caller's parameter map to a JSON request body, sends it through a lazily created
 * service and maps the reply into a DataResult. A non-empty success body is converted with
 * updatePersonalData(). An empty body, an error status or a thrown exception each become a
 * failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse
import com.dorritor.ec.app.domain.domain.repositories.UpdatePersonalDataMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class UpdatePersonalDataHttpBinMethodRepository @Inject constructor():
    BaseRemoteRepository(),
    UpdatePersonalDataMethodRepository {

    /**
     * Built on first access by BaseRemoteRepository's createServiceForOneCode, so nothing is
     * created until the first update call.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun updatePersonalData(params: Map<String, Any?>): DataResult<UpdatePersonalDataResponse> =
        withContext(Dispatchers.IO) {
            try {
                // JSONObject turns each map entry into a JSON field; for example, mapOf("name" to
                // "A") becomes {"name":"A"}.
                val body = JSONObject(params).toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.updatePersonalData(body)
                if (response.isSuccessful) {
                    val dto = response.body()
                    if (dto != null) {
                        DataResult.success(dto.updatePersonalData())
                    } else {
                        // A success status with no body is still reported as a failure, with code
                        // 0 as a marker.
                        DataResult.failure(FailureResponse(0, "Response is Empty"))
                    }
                } else {
                    // Keeps the HTTP status code and the error body text, or an empty string when
                    // there is no error body.
                    DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
                }
            } catch (e: Exception) {
                // Thrown exceptions are returned as a failure result rather than rethrown to the
                // caller.
                DataResult.failure(e)
            }
        }
}
