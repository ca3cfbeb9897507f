/*
 * Posts one OMS SKU code as a one-field JSON object to the stock subscription endpoint on the
 * shared httpProductsServiceDUQForOneCode service. The parsed response goes back unchanged inside
 * a DataResult, or a failure is returned.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 根据 OMS SKU 编码订阅库存
 *
 * @param currentOmsSkuCode OMS SKU 编码
 */
suspend fun ProductsSitRepository.stockSubscription(currentOmsSkuCode: String): DataResult<StockSubscriptionResponse> {
    return try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        val gson = Gson()
        // For a code of "A1", the request body is {"omsSkuCode":"A1"}.
        val map = mapOf("omsSkuCode" to currentOmsSkuCode)
        val req = gson.toJson(map)
        val body = req.toRequestBody(mediaType)
        val service = httpProductsServiceDUQForOneCode
        val response = service.stockSubscription(body)
        if (response.isSuccessful) {
            // An empty body on a 2xx status falls through the elvis to a failure with code 0 and a
            // fixed message.
            response.body()?.let {
                DataResult.success(it)
            } ?: DataResult.failure(FailureResponse(0, "Response is Empty"))
        } else {
            DataResult.failure(
                FailureResponse(
                    response.code(), response.errorBody()?.string() ?: ""
                )
            )
        }
    } catch (e: Exception) {
        // Any exception thrown while building the request or calling the service becomes a failure
        // without being printed, unlike in purchaseLimit.
        DataResult.failure(e)
    }
}
