/*
 * Sends a parameter map as a JSON request body to the message-box endpoint and returns a
 * DataResult, working on Dispatchers.IO. The map is serialised with org.json and sent through a
 * service created through createServiceForOneCode on first use. A successful response with a body
 * is mapped with toMessageBox. Empty bodies, error statuses and thrown Exceptions all become
 * failure results, and Exceptions are also printed first.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MessageBoxMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MessageBoxBinMethodRepository @Inject constructor( ) : BaseRemoteRepository(), MessageBoxMethodRepository {

    override suspend fun getMessageBox(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Each map entry becomes a JSON field. toMediaTypeOrNull returns null instead of
                // throwing if the type string cannot be parsed.
                val requestBody = JSONObject(params).toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.getMessageBox(requestBody)
                val data = if (response.isSuccessful) {
                    response.body()?.let { DataResult(it.toMessageBox()) } ?: DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
                } else {
                    DataResult(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "").createFailure())
                }
                data
            } catch (e: Exception) {
                // The stack trace is printed, but the error is still returned as a failure rather
                // than rethrown.
                e.printStackTrace()
                DataResult(e.createFailure())
            }
        }
    }



    /**
     * The service is built by the base class only on first access.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }
}
