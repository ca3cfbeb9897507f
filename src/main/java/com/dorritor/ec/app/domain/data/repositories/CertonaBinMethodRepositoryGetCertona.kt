/*
 * Serializes a CertonaBody to JSON with Gson, posts it through httpCertonaServiceForOneCode and
 * wraps the outcome in a DataResult. A successful response with a body yields that body. A
 * successful response without a body, an HTTP error, or any Exception thrown while serializing or
 * calling each becomes a failure instead.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaBody
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

suspend fun CertonaBinMethodRepository.getCertona(params: CertonaBody): DataResult<CertonaItemResponse> {
    return try {
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
        val response = httpCertonaServiceForOneCode.getCertonaRequst(body)
        Timber.e("getCertona:$response")
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                DataResult(responseBody)
            } else {
                // Code 0 is not an HTTP status, which keeps this empty-body case apart from the
                // error branch below.
                DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            }
        } else {
            @Suppress("BlockingMethodInNonBlockingContext")
            val errorBody = response.errorBody()
            // The failure carries the HTTP status code; the message is the error body's
            // text, or empty when there is no error body.
            DataResult(createFailure(FailureResponse(response.code(), errorBody?.string() ?: "")))
        }
    } catch (e: Exception) {
        // Exceptions from Gson, the body conversion or the network call all end here, so callers
        // get a failed DataResult rather than a throw.
        DataResult(createFailure(e))
    }

}
