/*
 * Sends login requests as JSON over HTTP and turns each reply into a DataResult instead of
 * throwing. Each of the three methods runs on the IO dispatcher, serializes the parameter map with
 * JSONObject, and calls one endpoint on a lazily created service. A 2xx reply with a body becomes
 * success after conversion to a domain object. An empty body, a non-2xx status or any thrown
 * Exception becomes a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse
import com.dorritor.ec.app.domain.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Login repository that posts the login parameters as JSON to the remote login service.
 */
class LoginMethodRepository @Inject constructor() : BaseRemoteRepository(), LoginRepository {

    /**
     * Built on first access and then reused, so creating the repository through injection does no
     * service setup; doLogin and quickLogin share this instance.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Turns the parameter map into a JSON body and posts it to the login endpoint; the caller gets
     * success, an HTTP failure or the caught exception, never a thrown error.
     */
    override suspend fun doLogin(params: Map<String, Any>): DataResult<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Keys and values are copied into a JSON object, so for example mapOf("account" to
                // "a", "pwd" to "b") is sent as {"account":"a","pwd":"b"}, in whatever key order
                // JSONObject produces.
                val jsonObject = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val requestBody = jsonObject.toString().toRequestBody(mediaType)

                val response = httpBinMethodServiceForOneCode.doLogin(requestBody)
                // True only for status codes 200 to 299; any other code takes the error branch
                // below.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        return@withContext DataResult.success(data.toLoginResponse())
                    }
                    // A 2xx reply without a body, such as a 204, ends here with code 0 rather than
                    // a real HTTP status.
                    return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    // For example, a 401 whose error body reads "bad password" becomes
                    // FailureResponse(401, "bad password"); with no error body the message is "".
                    return@withContext DataResult.failure(
                        FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                    )
                }

            } catch (exp: Exception) {
                // Exceptions from serialization, the network call or body conversion end up here
                // as a failure result.
                return@withContext DataResult.failure(exp)
            }
        }
    }

    /**
     * Follows the same steps and result rules as doLogin, but calls the quickLogin endpoint.
     */
    override suspend fun quickLogin(params: Map<String, Any>): DataResult<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val requestBody = jsonObject.toString().toRequestBody(mediaType)

                val response = httpBinMethodServiceForOneCode.quickLogin(requestBody)
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        return@withContext DataResult.success(data.toLoginResponse())
                    }
                    return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    return@withContext DataResult.failure(
                        FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                    )
                }

            } catch (exp: Exception) {
                return@withContext DataResult.failure(exp)
            }
        }
    }

    /**
     * Built with the same factory as the service above and, like it, created once on first use.
     */
    private val httpBinMethodService: HttpBinMethodService by lazy {
        createServiceForOneCode(HttpBinMethodService::class.java)
    }

    /**
     * Third-party (LINE / Google) login, with the same request and result handling as doLogin.
     */
    suspend fun doLoginThirdParty(params: Map<String, Any>): DataResult<HttpLoginThirdPartyBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val requestBody = jsonObject.toString().toRequestBody(mediaType)

                val response = httpBinMethodService.doLoginThirdParty(requestBody)
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // Unlike the other two methods, this converts the body to the third-party
                        // response type instead of LoginResponse.
                        return@withContext DataResult.success(data.toHttpLoginThirdPartyBinResponse())
                    }
                    return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    return@withContext DataResult.failure(
                        FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                    )
                }

            } catch (exp: Exception) {
                return@withContext DataResult.failure(exp)
            }
        }
    }
}
