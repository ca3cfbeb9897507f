/*
 * Posts a map as JSON to getProductCommentWithToken on httpProductsServiceDUQForOneCode and maps
 * the reply to a DataResult of EvaluationInfo, in the same steps as the no-token variant but
 * through a different service. Request-stage exceptions are printed and returned at once.
 * Reply-stage exceptions are printed and wrapped the same way.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun ProductsSitRepository.getProductEvaluateListWithToken(
    map: Map<String, Any>
): DataResult<EvaluationInfo> {
    val response = try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        // JSONObject(map) turns each entry into a field, so mapOf("pid" to "A1", "page" to 1) is
        // sent as an object with a string pid and a numeric page.
        val productEvaluate = JSONObject(map).toString()
        val body: RequestBody = productEvaluate.toRequestBody(mediaType)
        httpProductsServiceDUQForOneCode.getProductCommentWithToken(body)
    } catch (e: Exception) {
        e.printStackTrace()
        return DataResult.failure(e)
    }
    return try {
        if (response.isSuccessful) {
            val success = response.body()

            if (success != null) {
                DataResult.success(success)
            } else {
                // Code 0 marks a successful status with no body, apart from the HTTP codes used
                // for error replies.
                DataResult.failure(FailureResponse(0, "Response is Empty"))
            }
        } else {

            val errorCode = response.code()
            val errorResponse = response.errorBody()?.string() ?: ""
            DataResult.failure(FailureResponse(errorCode, errorResponse))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        DataResult.failure(e)
    }
}
