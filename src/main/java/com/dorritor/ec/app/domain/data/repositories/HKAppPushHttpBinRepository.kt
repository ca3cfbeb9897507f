/*
 * Sends push-token requests (bind, unbind, receipt and topic) to a remote service and wraps each
 * reply in a DataResult. Each public method follows the same path. The params map becomes a JSON
 * request body and a lazily built service sends it on the IO dispatcher. The response is then
 * sorted into success, empty-body failure, HTTP-error failure or caught-exception failure. The
 * four service fields share one interface type and differ only in the string given to
 * createServiceForHKPush, so each endpoint has its own instance.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.repositories.HKAppPushRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Has no constructor parameters, so the injector can build it without extra bindings; all remote
 * setup comes from BaseRemoteRepository.
 */
class HKAppPushHttpBinRepository @Inject constructor(): BaseRemoteRepository(), HKAppPushRepository {
    /**
     * Built on the first call to bindHKAppPushToken, not at construction; the three services below
     * follow the same pattern with their own string.
     */
    private val httpBinMethodService by lazy {
        createServiceForHKPush(HttpBinMethodServiceForOneCode::class.java, "bind")
    }
    private val httpBinMethodUnbindService by lazy {
        createServiceForHKPush(HttpBinMethodServiceForOneCode::class.java, "unbind")
    }
    private val httpBinMethodReceiptService by lazy {
        createServiceForHKPush(HttpBinMethodServiceForOneCode::class.java, "receipt")
    }
    private val httpBinMethodTopicService by lazy {
        createServiceForHKPush(HttpBinMethodServiceForOneCode::class.java, "topic")
    }

    /**
     * Callers never see a thrown Exception from this method: every outcome comes back as a
     * DataResult.
     */
    override suspend fun bindHKAppPushToken(params: Map<String, Any?>): DataResult<HKPushResponse> = withContext(Dispatchers.IO) {
        try {
            // Each map entry becomes a JSON field; for example, mapOf("token" to "abc") is sent as
            // {"token":"abc"}.
            val jsonObject = JSONObject(params)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            val response = httpBinMethodService.bindHKAppPushToken(requestBody)

            // A success status with no body still counts as a failure, reported with code 0 so it
            // can be told apart from a real HTTP status code.
            if (response.isSuccessful) {
                response.body()?.let {
                    DataResult.success(it)
                } ?: run {
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                }
            } else {
                // The error body is read as text; when it is absent the message is empty, so a 401
                // with no body gives FailureResponse(401, "").
                DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            // Network, JSON and parsing errors all end here, and the exception itself is handed to
            // DataResult.failure.
            DataResult.failure(e)
        }
    }

    /**
     * Same flow as bindHKAppPushToken, but through the unbind service instance.
     */
    override suspend fun unbindHKAppPushToken(params: Map<String, Any?>): DataResult<HKPushResponse> = withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject(params)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            val response = httpBinMethodUnbindService.unbindHKAppPushToken(requestBody)

            if (response.isSuccessful) {
                response.body()?.let {
                    DataResult.success(it)
                } ?: run {
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                }
            } else {
                DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }

    /**
     * Same flow, using the receipt service instance.
     */
    override suspend fun receiptHKAppPush(params: Map<String, Any?>): DataResult<HKPushResponse> = withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject(params)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            val response = httpBinMethodReceiptService.receiptHKAppPush(requestBody)

            if (response.isSuccessful) {
                response.body()?.let {
                    DataResult.success(it)
                } ?: run {
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                }
            } else {
                DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }

    /**
     * Same flow, using the topic service instance; any change to the shared response handling has
     * to be repeated in all four methods.
     */
    override suspend fun topicHKAppPush(params: Map<String, Any?>): DataResult<HKPushResponse> = withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject(params)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            val response = httpBinMethodTopicService.topicHKAppPush(requestBody)

            if (response.isSuccessful) {
                response.body()?.let {
                    DataResult.success(it)
                } ?: run {
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                }
            } else {
                DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }
}
