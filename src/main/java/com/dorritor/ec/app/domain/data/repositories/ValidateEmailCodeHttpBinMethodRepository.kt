/*
 * Sends forgot-password verification codes to a remote service and wraps each outcome in a
 * DataResult. Both methods turn the params map into a JSON request body and call the lazily
 * created service on the IO dispatcher. The HTTP response then becomes either a
 * ValidateEmailCodeResponse or a failure. Failures come from three paths: a non-2xx status, a 2xx
 * reply with no usable body, or any exception thrown while building or sending the request.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.ValidateEmailCodeMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ValidateEmailCodeHttpBinMethodRepository @Inject constructor():
    BaseRemoteRepository(),
    ValidateEmailCodeMethodRepository {

    /**
     * Built once, on first access, by the base class's createServiceForOneCode and cast to the
     * service interface; both methods share this single instance.
     */
    val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        ) as HttpBinMethodServiceForOneCode
    }

    override suspend fun validateEmailCode(params: Map<String, Any?>):
            DataResult<ValidateEmailCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The params map is serialized whole, so its keys become the JSON field names sent
                // to the server.
                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()
                val jsonString = JSONObject(params).toString()
                val body = jsonString.toRequestBody(MEDIA_TYPE_JSON)

                val response = httpBinMethodServiceForOneCode.validateEmailCode(body)




                // isSuccessful holds for status codes 200 through 299; for example, 200 reads the
                // body, while 404 falls to the error branch.
                return@withContext if (response.isSuccessful) {

                    val validateEmailCodeData = response.body()?.validateEmailCode()

                    // This value is null when the body is missing or validateEmailCode() on it
                    // returns null; that case is reported with code 0 because no HTTP error
                    // occurred.
                    if (validateEmailCodeData != null) {
                        DataResult(validateEmailCodeData)
                    } else {
                        DataResult(
                            createFailure(
                                FailureResponse(
                                    0,
                                    "Response is Empty"
                                )
                            )
                        )
                    }
                } else {
                    // Carries the HTTP status and the raw error body text, or an empty string when
                    // the response has no error body.
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }

            } catch (e: Exception) {
                // Any Exception, such as a network or JSON error, is returned as a failure result
                // instead of being thrown to the caller.
                return@withContext DataResult(createFailure(e))
            }
        }
    }

    /**
     * Follows the same steps as validateEmailCode, but posts to the service's validatePhoneCode
     * call.
     */
    override suspend fun validatePhoneCode(params: Map<String, Any?>):
            DataResult<ValidateEmailCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()
                val jsonString = JSONObject(params).toString()
                val body = jsonString.toRequestBody(MEDIA_TYPE_JSON)

                val response = httpBinMethodServiceForOneCode.validatePhoneCode(body)


                return@withContext if (response.isSuccessful) {

                    // The phone reply is converted through the same validateEmailCode() call, so
                    // both methods yield a ValidateEmailCodeResponse.
                    val validatePhoneCodeData = response.body()?.validateEmailCode()
                    if (validatePhoneCodeData != null) {
                        DataResult(validatePhoneCodeData)
                    } else {
                        DataResult(
                            createFailure(
                                FailureResponse(
                                    0,
                                    "Response is Empty"
                                )
                            )
                        )
                    }
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }

            } catch (e: Exception) {
                return@withContext DataResult(createFailure(e))
            }
        }
    }


}
