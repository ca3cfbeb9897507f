/*
 * Sends a purchase-limit request for one product as a JSON body and turns the HTTP outcome into a
 * DataResult. Success yields the body mapped with toLimitNum; an error status or an empty body
 * yields a FailureResponse; a thrown exception becomes a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun ProductsSitRepository.purchaseLimit(map: Map<String, Any>): DataResult<ProductInfo.Resp.LimitNum> {

    return try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        val req = JSONObject(map).toString()
        val body = req.toRequestBody(mediaType)
        // The productId entry is sent in the body and also selects the service that
        // createServiceL4 builds. If it is absent or not a String, the cast throws and the catch
        // below returns a failure.
        val l4Code = map["productId"] as String
        val service =
            createServiceL4(serviceType = HttpBinMethodServiceForOneCode::class.java, uCode = l4Code)
        val response = service.purchaseLimit(body)
        if (response.isSuccessful) {
            val limitNumResponse = response.body()
            if (limitNumResponse != null) {
                DataResult.success(limitNumResponse.toLimitNum())
            } else {
                // Code 0 marks a successful status with no body, which keeps it apart from the
                // HTTP codes used in the else branch.
                DataResult.failure(FailureResponse(0, "Response is Empty"))
            }
        } else {
            // A non-2xx status keeps its HTTP code and the raw error body text, or an empty string
            // when there is none.
            DataResult.failure(
                FailureResponse(
                    response.code(),
                    response.errorBody()?.string() ?: ""
                )
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        DataResult.failure(e)
    }
}
