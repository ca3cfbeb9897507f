/*
 * Adds products to favourites by posting the given map as JSON and converting the reply into the
 * domain response. The body is cast to RemoveCollectDTO and mapped with toRemoveCollectBin, the
 * same DTO and mapping the removal call uses, so adding and removing a favourite both yield
 * HttpRemoveCollectBinResponse.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.collect.removeCollect.RemoveCollectDTO
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Add product favorites.
 *
 * @param params
 *      {\"productList\":[\"414072COL74\"]}
 */
suspend fun ProductsSitRepository.productsInsetLike(
    params: Map<String, Any>
): DataResult<HttpRemoveCollectBinResponse> {
    try {
        val MEDIA_TYPE = "application/Json".toMediaTypeOrNull()
        // org.json's JSONObject builds this body instead of Gson; the cast only matches its Map
        // constructor parameter.
        val jsonObject = JSONObject(params as Map<*, *>).toString()
        val requestBody = jsonObject.toRequestBody(MEDIA_TYPE)
        val service = httpProductsServiceDUQForOneCode
        val response = service.insertFavorite(requestBody)
        if (response.isSuccessful) {
            // A null body passes the nullable cast and reaches the empty-body branch, while a body
            // of any other type throws ClassCastException, which the catch block turns into a
            // failure.
            val result = response.body() as RemoveCollectDTO?
            if (result != null) {
                return DataResult(result.toRemoveCollectBin())
            } else {
                return DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            }
        } else {
            val failureResponse = FailureResponse(response.code(), response.errorBody()?.string() ?: "")
            return DataResult(createFailure(failureResponse))
        }
    } catch (throwable: Exception) {
        // Only this call prints the stack trace before the exception is wrapped into the failure.
        throwable.printStackTrace()
        return DataResult(createFailure(throwable))
    }
}
