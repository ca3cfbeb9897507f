/*
 * Posts a list of strings, serialized by Gson as a JSON array, to getNewCertonaList and wraps the
 * product list in a DataResult. The login flag from appConfig picks httpBinMethodServiceForOneCode
 * when true and httpBinMethodServiceNoTokenForOneCode otherwise. Results map the same way as in
 * the other repository calls.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CertonaBinMethodRepository.getSpuList(params: ArrayList<String>): DataResult<NewCertonaProductListResponse> {
    return try {
        // A list such as ["a","b"] becomes the body ["a","b"]; an empty list is still sent, as [].
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
        val response = if (appConfig.getLoginStateSp("loginState", false)) {
            httpBinMethodServiceForOneCode.getNewCertonaList(body)
        } else {
            httpBinMethodServiceNoTokenForOneCode.getNewCertonaList(body)
        }
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                DataResult(responseBody)
            } else {
                DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            }
        } else {
            @Suppress("BlockingMethodInNonBlockingContext")
            val errorBody = response.errorBody()
            // With no error body the message is empty, leaving the status code as the only detail.
            DataResult(createFailure(FailureResponse(response.code(), errorBody?.string() ?: "")))
        }
    } catch (e: Exception) {
        DataResult(createFailure(e))
    }

}
