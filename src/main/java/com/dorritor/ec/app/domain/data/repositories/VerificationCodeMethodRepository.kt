/*
 * Sends verification-code requests over HTTP and turns each outcome into a DataResult of
 * VerificationCodeResponse. Both methods serialize a parameter map to JSON, post it through one
 * lazily created service, and fold four outcomes into the same result type: a success body, an
 * empty success body, an HTTP error and a thrown exception. The blocking network call runs on the
 * IO dispatcher, so callers can suspend on it from any coroutine context.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.VerificationCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VerificationCodeMethodRepository @Inject constructor() : BaseRemoteRepository(),
    VerificationCodeRepository {
    /**
     * Built on first access through the base repository's createServiceForOneCode and then reused
     * by both methods; Kotlin's default lazy synchronizes that first creation.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun verificationCode(params: Map<String, Any?>): DataResult<VerificationCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Each map entry becomes a top-level JSON field of the request body.
                val jsonObject = JSONObject(params)
                val requestBody =
                    jsonObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.verificationCode(requestBody)
                // Retrofit counts only status codes 200 through 299 as successful.
                if (response.isSuccessful) {
                    val body = response.body()
                    val verificationCodeResponse = body?.let {
                        // The body's own verificationCode() supplies the success value.
                        DataResult(it.verificationCode())
                    } ?: run {
                        DataResult(
                            (FailureResponse(
                                code = 0,
                                body = "Response is Empty"
                            ).createFailure())
                        )
                    }
                    return@withContext verificationCodeResponse
                } else {
                    // The failure keeps the real HTTP status and the server's error text, or an
                    // empty string when there is no error body.
                    return@withContext DataResult(
                        (FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        ).createFailure())
                    )
                }
            } catch (e: Exception) {
                // Network, serialization and mapping errors all end up here, so callers receive a
                // failure result instead of an exception.
                return@withContext DataResult(e.createFailure())
            }
        }
    }

    /**
     * Follows the same steps as verificationCode but posts to the service's phone endpoint; its
     * reply is converted with the same verificationCode() mapping.
     */
    override suspend fun verificationPhoneCode(params: Map<String, Any?>): DataResult<VerificationCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = JSONObject(params)
                val requestBody =
                    jsonObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodServiceForOneCode.verificationPhoneCode(requestBody)
                if (response.isSuccessful) {
                    val body = response.body()
                    val verificationCodeResponse = body?.let {
                        DataResult(it.verificationCode())
                    } ?: run {
                        DataResult(
                            (FailureResponse(
                                code = 0,
                                body = "Response is Empty"
                            ).createFailure())
                        )
                    }
                    return@withContext verificationCodeResponse
                } else {
                    return@withContext DataResult(
                        (FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        ).createFailure())
                    )
                }
            } catch (e: Exception) {
                return@withContext DataResult(e.createFailure())
            }
        }
    }
}
