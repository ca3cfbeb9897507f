/*
 * Removes a single product from favourites. The id is wrapped in a one-element productList and
 * posted as JSON to the remove-favourite endpoint, and the reply DTO is mapped to the same domain
 * response the add call returns. An empty body, an error status or any exception becomes a failed
 * DataResult.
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
 * Delete product favorites.
 */
suspend fun ProductsSitRepository.productsRemoveCollect(pid: String): DataResult<HttpRemoveCollectBinResponse> {
    try {
        // For pid "X", the body built here becomes {"productList":["X"]}, because JSONObject turns
        // the ArrayList into a JSON array.
        val params = HashMap<String, Any>();
        val list = ArrayList<String>()
        list.add(pid)
        params["productList"] = list
        val MEDIA_TYPE = "application/Json".toMediaTypeOrNull()
        val jsonObject = JSONObject(params as Map<*, *>).toString()
        val requestBody = jsonObject.toRequestBody(MEDIA_TYPE)
        val service = httpProductsServiceDUQForOneCode
        val response = service.removeFavorite(requestBody)
        if (response.isSuccessful) {
            // This uses the same nullable cast as the add call: a null body goes to the empty-body
            // branch, and a body of another type throws an exception that is caught below.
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
        // Unlike the add call, no stack trace is printed here; the exception is only passed to
        // createFailure.
        return DataResult(createFailure(throwable))
    }
}
