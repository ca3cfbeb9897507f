/*
 * Posts a string-to-string map as a JSON body to the similar-products endpoint and returns the
 * decoded NewCertonaProductListResponse, or a failed DataResult for an empty body, an error status
 * or any thrown exception.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ProductsSitRepository.getSimilarList(
    params: HashMap<String, String>
): DataResult<NewCertonaProductListResponse> {
    try {
        // Gson writes the map as a flat JSON object, e.g. one entry "a" to "1" gives {"a":"1"},
        // and an empty map gives {}.
        var jsonString = Gson().toJson(params)
        val MEDIA_TYPE = "application/Json".toMediaTypeOrNull()
        val body = jsonString.toRequestBody(MEDIA_TYPE)
        // The service instance is obtained from createServiceL4 on each call, rather than from the
        // repository property the other favourite and pre-order calls use.
        val service = createServiceL4(HttpBinMethodServiceForOneCode::class.java, "")
        val response = service.getSimilarList(body)
        // A 2xx status with a null body is still reported as a failure, with code 0 and the text
        // Response is Empty.
        return if (response.isSuccessful) {
            response.body()?.let {
                DataResult(it)
            } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
        } else {
            // For a non-2xx status, the HTTP code and the raw error body text become the failure,
            // with an empty string when no error body is present.
            val failureResponse = FailureResponse(response.code(), response.errorBody()?.string() ?: "")
            DataResult(createFailure(failureResponse))
        }
    } catch (throwable: Exception) {
        return DataResult(createFailure(throwable))
    }
}
