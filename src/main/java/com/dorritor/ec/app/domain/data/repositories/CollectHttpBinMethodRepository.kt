/*
 * Sends three JSON POST-style calls to remote services and turns each reply into a DataResult.
 * Every method runs on the IO dispatcher, turns the params map into a JSON request body, calls one
 * of two lazily built service instances, and maps a successful body to a domain response. An empty
 * body, a non-2xx status and any thrown exception each become a failure result instead of
 * escaping. Only getCollectData uses the login-state service; the other two share the plain one.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CollectMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CollectHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    CollectMethodRepository {

    override suspend fun getCollectData(params: Map<String, Any?>): DataResult<HttpCollectBinResponse> {

        // The whole try/catch is the lambda's value, so whichever DataResult a branch builds is
        // what the caller gets back. The network and JSON work runs off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                // If the string can't be parsed, this is null and the body is sent without a
                // content type.
                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()
                // Each map key becomes a top-level field of the JSON body.
                val jsonObject = JSONObject(params)
                val body = jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
                // This call goes through the login-state service, unlike removeCollect and
                // insetLike.
                val apiService = httpLoginBinMethodServiceForOneCode.getCollectDTO(body)
                if (apiService.isSuccessful) {
                    val responseBody = apiService.body()
                    if (responseBody != null) {
                        DataResult(responseBody.toHttpCollectBinResponse())
                    } else {
                        // A 2xx reply with no body still counts as a failure, with code 0 so it
                        // differs from any HTTP status.
                        DataResult(FailureResponse(0, "Response is Empty").createFailure())
                    }
                } else {
                    // Non-2xx reply: the HTTP code is kept, and errorBody().string() gives the
                    // server's error text, not the ResponseBody object's string form.
                    DataResult(
                        FailureResponse(
                            code = apiService.code(),
                            body = apiService.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                // Network, JSON or mapping errors end up here, so this method returns a failure
                // for them and does not rethrow.
                e.printStackTrace()
                DataResult(e.createFailure())
            }
        }
    }

    /**
     * Same flow as getCollectData, but it uses the plain service's removeFavorite call and the
     * toRemoveCollectBin mapping.
     */
    override suspend fun removeCollect(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(params)
                val body = jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
                val apiService = httpBinMethodServiceForOneCode.removeFavorite(body)
                if (apiService.isSuccessful) {
                    val responseBody = apiService.body()
                    if (responseBody != null) {
                        DataResult(responseBody.toRemoveCollectBin())
                    } else {
                        DataResult(FailureResponse(0, "Response is Empty").createFailure())
                    }
                } else {
                    DataResult(
                        FailureResponse(
                            code = apiService.code(),
                            body = apiService.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                // This branch returns the failure without printing the stack trace.
                DataResult(e.createFailure())
            }
        }
    }


    /**
     * Posts to insertFavorite and reuses the remove response type and its toRemoveCollectBin
     * mapping for the result.
     */
    override suspend fun insetLike(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()
                val jsonObject = JSONObject(params)
                val body = jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
                val apiService = httpBinMethodServiceForOneCode.insertFavorite(body)
                if (apiService.isSuccessful) {
                    val responseBody = apiService.body()
                    if (responseBody != null) {
                        DataResult(responseBody.toRemoveCollectBin())
                    } else {
                        DataResult(FailureResponse(0, "Response is Empty").createFailure())
                    }
                } else {
                    DataResult(
                        FailureResponse(
                            code = apiService.code(),
                            body = apiService.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataResult(e.createFailure())
            }
        }
    }

    /**
     * Built on first access and then reused by this repository. The default lazy mode is
     * synchronized, so concurrent first calls from IO threads still create a single instance.
     */
    val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }
    /**
     * Created through the login-state factory and read only by getCollectData.
     */
    val httpLoginBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceLoginStateForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }


}
