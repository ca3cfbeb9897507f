/*
 * Posts the create-order map as a JSON body to the deposit temp-order endpoint on
 * httpProductsServiceDUQForOneCode and wraps the outcome in a DataResult. A 2xx reply with a body
 * is mapped through toProductsCreateTempOrders. An empty body, a non-2xx status or a thrown
 * Exception each becomes a failure instead, so Exception subclasses raised here do not reach the
 * caller.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun getCreateTempOrdersFromDepositLambda(createOrder: Map<String, Any>, repository : ProductsSitRepository) : DataResult<HttpCreateTempOrdersResponse> {
    return try {
        val requestJson = JSONObject(createOrder)
        val mediaType = "application/Json".toMediaTypeOrNull()
        val requestBody = requestJson.toString().toRequestBody(mediaType)
        val response = repository.httpProductsServiceDUQForOneCode.getCreateTempOrdersFromDeposit(requestBody)
        if(response.isSuccessful) {
            val responseBody = response?.body()
            if (responseBody != null) {
                DataResult(responseBody.toProductsCreateTempOrders())
            }else{
                // Code 0 marks a 2xx reply that had no body, since no real HTTP status is 0.
                DataResult(FailureResponse(0,"Response is Empty").createFailure())
            }
        } else {
            DataResult(FailureResponse(response.code(),response.errorBody()?.string() ?: "").createFailure())
        }
    } catch (e: Exception) {
        DataResult(e.createFailure())
    }
}
