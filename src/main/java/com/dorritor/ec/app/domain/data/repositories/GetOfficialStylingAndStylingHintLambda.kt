/*
 * Fetches official styling and styling hints for a product by sending the omsProductCode map as a
 * JSON body through httpStylingServiceForOneCode. Unlike the temp-order calls, a 2xx body is
 * returned as-is in a DataResult with no mapping step. Empty bodies, non-2xx replies and
 * exceptions each become a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun getOfficialStylingAndStylingHintLambda(omsProductCode: Map<String, Any>, repository : ProductsSitRepository): DataResult<HttpOfficialStylingAndHintResponse> {
    return try {
        val requestJson = JSONObject(omsProductCode)
        val mediaType = "application/Json".toMediaTypeOrNull()
        val requestBody = requestJson.toString().toRequestBody(mediaType)
        val response =repository.httpStylingServiceForOneCode.getOfficialStylingAndStylingHint(requestBody)
        if(response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                DataResult(responseBody)
            }else{
                DataResult(FailureResponse(0,"Response is Empty").createFailure())
            }
        } else {
            // If errorBody is null, the message falls back to an empty string, so only the status
            // code is kept.
            DataResult(FailureResponse(response.code(),response.errorBody()?.string() ?: "").createFailure())
        }
    } catch (e: Exception) {
        // The stack trace is printed before wrapping, so the exception still shows in logs.
        e.printStackTrace()
        DataResult(e.createFailure())
    }
}
