/*
 * Sends password-change requests to a remote service and turns every outcome into a DataResult.
 * Both methods build a JSON body from the caller's map and call their own endpoint on the IO
 * dispatcher through one lazily created service. They then sort the result into three cases. A
 * usable body becomes a success. A success status with nothing usable becomes a failure with code
 * 0. An HTTP error becomes a failure carrying the status code and the error text.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse
import com.dorritor.ec.app.domain.domain.repositories.ChangePasswordMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChangePasswordHttpBinMethodRepository @Inject constructor(): BaseRemoteRepository(), ChangePasswordMethodRepository{
    /**
     * Built on first use by either method, so both share one service instance from the base
     * class's createServiceForOneCode.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun changePassword(params: Map<String, Any?>): DataResult<ChangePasswordResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Each map entry becomes a field of the JSON body sent to the endpoint.
                val jsonObject = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val body = jsonObject.toString().toRequestBody(mediaType)
                val response = httpBinMethodServiceForOneCode.changePassword(body)
                if(response.isSuccessful) {
                    // A missing body, or a changePassword() result of null, falls through to the
                    // code 0 failure.
                    val result = response.body()?.changePassword()?.let {
                        DataResult(it)
                    } ?: DataResult(
                        createFailure(FailureResponse(0, "Response is Empty")))
                    result
                }else{
                    // A missing error body leaves the failure message empty.
                    DataResult(createFailure(FailureResponse(response.code(),response.errorBody()?.string() ?: "")))
                }
            }catch (exception: Exception){
                // Exceptions thrown while building the body or calling the service come back as a
                // failure result.
                return@withContext DataResult(createFailure(exception))
            }
        }

    override suspend fun changePasswordByPhone(params: Map<String, Any?>): DataResult<ChangePasswordResponse>  =
        withContext(Dispatchers.IO) {
            try {
                val jsonObject = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val body = jsonObject.toString().toRequestBody(mediaType)
                // Follows the same steps as changePassword and differs only in the endpoint it
                // calls.
                val response = httpBinMethodServiceForOneCode.changePasswordByPhone(body)
                if(response.isSuccessful) {
                    val result = response.body()?.changePassword()?.let {
                        DataResult(it)
                    } ?: DataResult(
                        createFailure(FailureResponse(0, "Response is Empty")))
                    result
                }else{
                    DataResult(createFailure(FailureResponse(response.code(),response.errorBody()?.string() ?: "")))
                }
            }catch (exception: Exception){
                return@withContext DataResult(createFailure(exception))
            }
        }
}
