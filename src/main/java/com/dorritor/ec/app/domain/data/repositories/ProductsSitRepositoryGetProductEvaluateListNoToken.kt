/*
 * Sends a map as a JSON request body to getProductCommentNoToken on httpStylingServiceForOneCode
 * and turns the reply into a DataResult of EvaluationInfo. If building or sending the request
 * throws, the exception is printed and returned as a failure before any reply is read. A success
 * with a body becomes success, a success without one becomes FailureResponse code 0, and an error
 * status becomes FailureResponse with that code and the error body text.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun ProductsSitRepository.getProductEvaluateListNoToken(
    map: Map<String, Any>
): DataResult<EvaluationInfo> {
    val response = try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        val productEvaluate = JSONObject(map).toString()
        val body: RequestBody = productEvaluate.toRequestBody(mediaType)
        httpStylingServiceForOneCode.getProductCommentNoToken(body)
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
                DataResult.failure(FailureResponse(0, "Response is Empty"))
            }
        } else {

            val errorCode = response.code()
            // A missing error body gives an empty message, and a read that throws falls to the
            // catch below.
            val errorResponse = response.errorBody()?.string() ?: ""
            DataResult.failure(FailureResponse(errorCode, errorResponse))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        DataResult.failure(e)
    }
}
