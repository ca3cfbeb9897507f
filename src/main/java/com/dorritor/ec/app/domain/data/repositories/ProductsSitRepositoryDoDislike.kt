/*
 * Sends a dislike as a JSON request body through httpProductsServiceDUQForOneCode. The outcome is
 * wrapped in a DataResult: the mapped response on success, otherwise a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProductsSitRepository.doDislike(
  dislike: Map<String, Any>
): DataResult<HttpProductsGiveLikeResponse> {
  return try {
    // Each map entry becomes one field of the JSON object sent as the body.
    val jsonObject = JSONObject(dislike)
    val body =
      jsonObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
    val response = this.httpProductsServiceDUQForOneCode.doProductDislike(body)
    if (response.isSuccessful) {
      val dto = response.body()
      if (dto != null) {
        DataResult(dto.toProductsGiveLikeResponse())
      } else {
        // A successful status with no body still counts as a failure, with code 0.
        DataResult(FailureResponse(0, "Response is Empty").createFailure())
      }
    } else {
      val code = response.code()
      // The error body's text, or an empty string if there is none, becomes the failure message.
      val message = response.errorBody()?.string() ?: ""
      DataResult(FailureResponse(code, message).createFailure())
    }
  } catch (e: Exception) {
    // Any exception from building or sending the request is returned as a failure, not thrown.
    DataResult(e.createFailure())
  }
}
