/*
 * Performs logout and linkage unbinding against a remote service, running each call on the IO
 * dispatcher and wrapping the outcome in a DataResult. Both methods take the same path: send the
 * request, convert a non-null successful body with its logOut() mapping, and otherwise build a
 * failure. Callers get a failure result instead of an exception for empty bodies, HTTP errors and
 * thrown exceptions.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse
import com.dorritor.ec.app.domain.domain.repositories.LogOutRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class LogOutHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), LogOutRepository{

    /**
     * Created on first access and then reused by both methods.
     */
    private val httpBinMethodServiceForOneCode by lazy { createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java) }

    override suspend fun logOut(): DataResult<LogOutResponse> {
        return withContext(Dispatchers.IO) {
            try{
                val response = httpBinMethodServiceForOneCode.logOut()
                if(response.isSuccessful){
                    val logOutDTO = response.body()
                    logOutDTO?.let{
                        return@withContext DataResult(it.logOut())
                    }?:run{
                        // Code 0 is not an HTTP status, so this marks a successful response that
                        // had no body.
                        val failure = FailureResponse(0, "Response is Empty")
                        return@withContext DataResult(createFailure(failure))
                    }

                }else{
                    // A 401 with an error body of "expired" gives FailureResponse(401, "expired");
                    // a missing error body gives an empty message.
                    val failure = FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                    return@withContext DataResult(createFailure(failure))
                }
            }catch (e: Exception){
                // Catches errors from the request, from reading the error body and from the DTO
                // mapping.
                return@withContext DataResult(createFailure(e))
            }
        }
    }

    override suspend fun unbindLinkage(params: Map<String, String>): DataResult<LogOutResponse> {
        return withContext(Dispatchers.IO){
            try{
                val mediaType = "application/Json".toMediaTypeOrNull()
                // Each map entry becomes a string field, so mapOf("id" to "7") is sent as
                // {"id":"7"} and an empty map as {}.
                val bodyString = JSONObject(params).toString()
                val body = bodyString.toRequestBody(mediaType)
                // HK uses its own unbind endpoint
                val response = if(appConfig.isHK()) httpBinMethodServiceForOneCode.unbindLinkageHK(body) else httpBinMethodServiceForOneCode.unbindLinkage(body)
                if(response.isSuccessful){
                    val logOutDTO = response.body()
                    logOutDTO?.let{
                        return@withContext DataResult(it.logOut())
                    }?:run{
                        val failure = FailureResponse(0, "Response is Empty")
                        return@withContext DataResult(createFailure(failure))
                    }

                }else{
                    val failure = FailureResponse(response.code(), response.errorBody()?.string() ?: "")
                    return@withContext DataResult(createFailure(failure))
                }
            }catch (e: Exception){
                return@withContext DataResult(createFailure(e))
            }
        }
    }
}
