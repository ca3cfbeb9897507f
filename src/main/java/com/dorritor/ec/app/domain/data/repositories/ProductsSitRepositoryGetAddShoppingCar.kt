/*
 * Posts one shopping-car item through httpProductsServiceDUQForOneCode. The outcome is wrapped in
 * a DataResult: success is mapped with toProductsAddCar, and every other case becomes a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProductsSitRepository.getAddShoppingCar(
  shopCar: Map<String, Any>
): DataResult<HttpAddCarResponse> {
  return try {
    // For a map with key id and value 1, the body becomes [{"id":1}].
    val jsonObject = JSONObject(shopCar)
    // The item is sent wrapped in a JSON array
    val body = ("[" + jsonObject + "]").toRequestBody("application/Json".toMediaTypeOrNull())
    val response = this.httpProductsServiceDUQForOneCode.getAddToShoppingCar(body)
    if (response.isSuccessful) {
      val dto = response.body()
      if (dto != null) {
        DataResult(dto.toProductsAddCar())
      } else {
        // A successful status with an empty body maps to a failure with code 0.
        DataResult(FailureResponse(0, "Response is Empty").createFailure())
      }
    } else {
      val code = response.code()
      // A non-success status keeps its code, and the error-body text, empty if absent, becomes the
      // failure message.
      val message = response.errorBody()?.string() ?: ""
      DataResult(FailureResponse(code, message).createFailure())
    }
  } catch (e: Exception) {
    // Thrown exceptions become failures instead of propagating.
    DataResult(e.createFailure())
  }
}
