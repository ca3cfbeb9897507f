/*
 * Posts a map as JSON to the pre-order date endpoint of the repository's shared products service.
 * It returns the decoded PreOrderDateResponse, or a failed DataResult for an empty body, an error
 * status or any thrown exception.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ProductsSitRepository.preorderDataTip(map: Map<String, Any>): DataResult<PreOrderDateResponse> {
    try {
        val MEDIA_TYPE = "application/Json".toMediaTypeOrNull()
        // Because the map holds Any values, Gson serialises each value by its runtime type, so
        // numbers, strings and nested collections keep their JSON shape.
        val jsonObject: String = Gson().toJson(map)
        val requestBody = jsonObject.toRequestBody(MEDIA_TYPE)
        val service = httpProductsServiceDUQForOneCode
        val response = service.preorderDataTip(requestBody)
        return if (response.isSuccessful) {
            response.body()?.let {
                DataResult(it)
            } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
        } else {
            // The server's status code and error text are passed through unchanged; only a missing
            // error body is replaced by an empty string.
            val failureResponse = FailureResponse(response.code(), response.errorBody()?.string() ?: "")
            DataResult(createFailure(failureResponse))
        }
    } catch (throwable: Exception) {
        return DataResult(createFailure(throwable))
    }
}
