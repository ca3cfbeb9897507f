/*
 * Builds a JSON body from the create-order map and sends it through getCreateTempOrders on
 * httpProductsServiceDUQForOneCode, turning the reply into a DataResult. A 2xx reply with a body
 * is mapped with toProductsCreateTempOrders. An empty body gets code 0, a non-2xx reply keeps its
 * status and error text, and a thrown Exception is wrapped as a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun getCreateTempOrdersLambda(createOrder: Map<String, Any>, repository : ProductsSitRepository) : DataResult<HttpCreateTempOrdersResponse> {
    return try {
        val requestJson = JSONObject(createOrder)
        val mediaType = "application/Json".toMediaTypeOrNull()
        val requestBody = requestJson.toString().toRequestBody(mediaType)
        val response = repository.httpProductsServiceDUQForOneCode.getCreateTempOrders(requestBody)
        if(response.isSuccessful) {
            val responseBody = response?.body()
            if (responseBody != null) {
                DataResult(responseBody.toProductsCreateTempOrders())
            }else{
                DataResult(FailureResponse(0,"Response is Empty").createFailure())
            }
        } else {
            // errorBody()?.string() reads the server's error text.
            DataResult(FailureResponse(response.code(),response.errorBody()?.string() ?: "").createFailure())
        }
    } catch (e: Exception) {
        // Covers failures from building the JSON and from the network call alike, for example an
        // IOException from a dropped connection.
        DataResult(e.createFailure())
    }
}
