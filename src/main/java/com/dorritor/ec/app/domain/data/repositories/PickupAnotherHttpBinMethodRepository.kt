/*
 * Wraps five calls on HttpBinMethodService as suspend functions that each turn a parameter map
 * into a JSON request body, run the call on the IO dispatcher, and return the outcome as a
 * DataResult instead of throwing. Every method takes the same path: build the body, call the
 * service, then pick one of four results: a mapped success, an empty-body failure, an HTTP-error
 * failure, or a wrapped exception. The service instance is created lazily and shared by all
 * methods, so no call order is required.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpAreaAndStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.repositories.StorePickupMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PickupAnotherHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository() {

    /**
     * Built on first access through the base class factory, then reused by every method; Kotlin's
     * default lazy is synchronized, so concurrent first calls still create only one instance.
     */
    private val httpBinMethodService: HttpBinMethodService by lazy { createServiceForOneCode(HttpBinMethodService::class.java) }


    /**
     * Sends params as JSON to getPickupAnother and converts a successful body with
     * toHttpStorePickupBinResponse before wrapping it.
     */
    suspend fun getStorePickupData(params: Map<String, Any>): DataResult<HttpStorePickupBinResponse> {
        return withContext(Dispatchers.IO) {

            try {
                // If this string fails to parse, toMediaTypeOrNull yields null and the body is
                // sent with no content type.
                val mediaType = "application/Json".toMediaTypeOrNull()
                // Each map entry becomes a top-level JSON field, for example mapOf("id" to 5)
                // serializes to {"id":5}.
                val jsonObject = JSONObject(params)
                val jsonString = jsonObject.toString()
                val requestBody = jsonString.toRequestBody(mediaType)

                val response = httpBinMethodService.getPickupAnother(requestBody)

                // In Retrofit, isSuccessful is true only for status codes 200 to 299.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val domain = responseBody.toHttpStorePickupBinResponse()
                        return@withContext DataResult(domain)
                    } else {
                        // A 2xx reply with no body, such as 204, is reported with code 0, which
                        // keeps it apart from real HTTP status codes.
                        return@withContext DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                } else {
                    // For example, a 404 whose error body reads "not found" becomes
                    // FailureResponse(404, "not found"), and a missing error body gives an empty
                    // string.
                    return@withContext DataResult(createFailure(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "")))
                }

            } catch (ex: Exception) {
                // Exceptions thrown while building the body, during the network call or in the
                // response conversion all end up here and return as a failure result.
                return@withContext DataResult(createFailure(ex))

            }
        }
    }


    /**
     * Unlike the other methods, this one returns the service's body as received, with no
     * conversion step.
     */
    suspend fun getAreaAndStoreData(params: Map<String, Any>): DataResult<HttpAreaAndStorePickupBinResponse> {
        return withContext(Dispatchers.IO) {

            try {
                val mediaType = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(params)
                val jsonString = jsonObject.toString()
                val requestBody = jsonString.toRequestBody(mediaType)

                val response = httpBinMethodService.getAreaAndStoreList(requestBody)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is already of the declared result type, so it is wrapped
                        // directly.
                        return@withContext DataResult(responseBody)
                    } else {
                        return@withContext DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                } else {
                    return@withContext DataResult(createFailure(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "")))
                }

            } catch (ex: Exception) {
                return@withContext DataResult(createFailure(ex))

            }
        }
    }

    /**
     * headerParams goes to getStoreList along with the body, and params may hold null values. The
     * result has the same type and conversion as getStorePickupData.
     */
    suspend fun getStoreListData(headerParams: Map<String, String>, params: Map<String, Any?>): DataResult<HttpStorePickupBinResponse> {
        return withContext(Dispatchers.IO) {

            try {
                val mediaType = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(params)
                val jsonString = jsonObject.toString()
                val requestBody = jsonString.toRequestBody(mediaType)

                val response = httpBinMethodService.getStoreList(headerParams, requestBody)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val domain = responseBody.toHttpStorePickupBinResponse()
                        return@withContext DataResult(domain)
                    } else {
                        return@withContext DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                } else {
                    return@withContext DataResult(createFailure(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "")))
                }

            } catch (ex: Exception) {
                return@withContext DataResult(createFailure(ex))

            }
        }
    }

    /**
     * Takes string-only parameters and maps the reply with toHttpStoreInquiry. Failures follow the
     * same three branches as the other methods.
     */
    suspend fun getStoreInqury(map: Map<String, String>): DataResult<HttpStoreInquiryResponse> {
        return withContext(Dispatchers.IO) {

            try {
                val mediaType = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(map)
                val jsonString = jsonObject.toString()
                val requestBody = jsonString.toRequestBody(mediaType)

                val response = httpBinMethodService.getStoreInquiry(requestBody)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        return@withContext DataResult(responseBody.toHttpStoreInquiry())
                    } else {
                        return@withContext DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                } else {
                    return@withContext DataResult(createFailure(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "")))
                }

            } catch (ex: Exception) {
                return@withContext DataResult(createFailure(ex))

            }
        }
    }

    /**
     * Same flow as getStoreInqury, but it calls getKeyWords and maps the reply with
     * toHttpKeyWords.
     */
    suspend fun getKeyWords(map: Map<String, String>): DataResult<HttpKeyWordsResponse> {
        return withContext(Dispatchers.IO) {

            try {
                val mediaType = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(map)
                val jsonString = jsonObject.toString()
                val requestBody = jsonString.toRequestBody(mediaType)

                val response = httpBinMethodService.getKeyWords(requestBody)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        return@withContext DataResult(responseBody.toHttpKeyWords())
                    } else {
                        return@withContext DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                } else {
                    // The error body is read once here as a string, and a missing body gives an
                    // empty text.
                    return@withContext DataResult(createFailure(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "")))
                }

            } catch (ex: Exception) {
                return@withContext DataResult(createFailure(ex))

            }
        }
    }
}
