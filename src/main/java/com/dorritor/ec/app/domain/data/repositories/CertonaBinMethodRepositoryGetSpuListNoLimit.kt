/*
 * Does the same as getSpuList, but routes the request through the NoLimit services. Gson turns the
 * string list into a JSON array body, and the appConfig login flag chooses the service. The
 * response becomes a DataResult holding either the product list or a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CertonaBinMethodRepository.getSpuListNoLimit(params: ArrayList<String>): DataResult<NewCertonaProductListResponse> {
    return try {
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
        // When true, httpBinMethodServiceNoLimitForOneCode is used; when false,
        // httpBinMethodServiceNoTokenLimitForOneCode is used. Both expose the same
        // getNewCertonaList call.
        val response = if (appConfig.getLoginStateSp("loginState", false)) {
            httpBinMethodServiceNoLimitForOneCode.getNewCertonaList(body)
        } else {
            httpBinMethodServiceNoTokenLimitForOneCode.getNewCertonaList(body)
        }
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                DataResult(responseBody)
            } else {
                // A successful status with no parsed body becomes a failure with code 0.
                DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            }
        } else {
            @Suppress("BlockingMethodInNonBlockingContext")
            val errorBody = response.errorBody()
            DataResult(createFailure(FailureResponse(response.code(), errorBody?.string() ?: "")))
        }
    } catch (e: Exception) {
        // Any Exception from serialization or the call becomes a failed result here rather than
        // being thrown.
        DataResult(createFailure(e))
    }

}
