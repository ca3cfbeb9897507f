/*
 * Looks up pickup stores by serializing the request map to JSON and posting it through
 * getPickUpStore on httpProductsServiceDUQForOneCode. The body is returned unmapped as a
 * PickupStoreRepository inside a DataResult. Each branch returns directly instead of yielding a
 * try-expression value, but the outcomes are the same as in the other calls here.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun getPickUpStoreLambda(map: Map<String, Any>, repository : ProductsSitRepository) : DataResult<PickupStoreRepository> {
    try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        val requestJson = JSONObject(map)
        val requestBody =  requestJson.toString().toRequestBody(mediaType)
        val response = repository.httpProductsServiceDUQForOneCode.getPickUpStore(requestBody)

        if(response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                return DataResult(responseBody)
            }else{
                // A 2xx status with a null body is reported with code 0 and a fixed message.
                return DataResult(FailureResponse(0,"Response is Empty").createFailure())
            }
        } else {

            // Non-2xx status: keeps response.code() and the error body's text, or an empty
            // string.
            return DataResult(FailureResponse(response.code(),response.errorBody()?.string() ?: "").createFailure())
        }

    } catch (e: Exception) {
        // Prints to standard error before the exception is wrapped as the failure result.
        e.printStackTrace()
        return DataResult(e.createFailure())
    }
}
