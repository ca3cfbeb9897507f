/*
 * Requests an emailed code by posting the given parameters as a JSON body, then maps the HTTP
 * outcome into a DataResult of SendEmailCodeResponse. A success with a body is converted through
 * sendEmailCode(). An empty body or a non-success status becomes a FailureResponse, any thrown
 * exception becomes a failure, and all of this runs on the IO dispatcher.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.SendEmailCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SendEmailCodeHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(),SendEmailCodeRepository {

    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun sendEmailCode(params: Map<String, Any?>): DataResult<SendEmailCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Each map entry becomes a top-level JSON field; for example, mapOf("email" to
                // "x") serializes to {"email":"x"}.
                val jsonObject = JSONObject(params)
                val requestBody = jsonObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.sendEmailCode(requestBody)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it.sendEmailCode())
                    } ?: DataResult(createFailure(
                        FailureResponse(
                            0,
                            "Response is Empty"
                        )
                    ))
                } else {
                    // A non-success response keeps the HTTP status code and the error body text,
                    // and falls back to an empty message when there is no error body.
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

}
