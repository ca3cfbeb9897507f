/*
 * Posts a like request as JSON to getGiveLike and converts the body with
 * toProductsGiveLikeResponse before wrapping it in a DataResult. Unlike the comment calls,
 * exceptions here are returned as failures without being printed. A missing body on success yields
 * FailureResponse code 0. An error status yields its code with the error body text, or an empty
 * string when there is none.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun ProductsSitRepository.getProductsGiveLike(
    giveLike: Map<String, Any>
): DataResult<HttpProductsGiveLikeResponse> {
    val response = try {
        val product = JSONObject(giveLike)
        val mediaType = "application/Json".toMediaTypeOrNull()
        val body: RequestBody = product.toString().toRequestBody(mediaType)
        httpProductsServiceDUQForOneCode.getGiveLike(body)
    } catch (e: Exception) {
        return DataResult.failure(e)
    }
    return try {
        if (response.isSuccessful) {
            val success = response.body()

            if (success != null) {
                // The conversion runs inside the second try, so an exception thrown while mapping
                // becomes a failure instead of escaping.
                DataResult.success(success.toProductsGiveLikeResponse())
            } else {
                DataResult.failure(FailureResponse(0, "Response is Empty"))
            }
        } else {

            val errorCode = response.code()
            val errorResponse = response.errorBody()?.string() ?: ""
            DataResult.failure(FailureResponse(errorCode, errorResponse))
        }
    } catch (e: Exception) {
        DataResult.failure(e)
    }
}
