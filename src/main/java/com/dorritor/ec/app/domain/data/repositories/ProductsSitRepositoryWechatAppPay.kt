/*
 * Posts the caller's payment parameters as JSON to the WeChat App Pay endpoint and returns the
 * body converted with toResponse. Success, empty-body and error-status handling match
 * stockSubscription.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.wxpay.WechatPayResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 微信 App 支付
 *
 * @param params 支付请求参数
 */
suspend fun ProductsSitRepository.wechatAppPay(params: Map<String, Any>):
        DataResult<WechatPayResponse> {
    return try {
        val mediaType = "application/Json".toMediaTypeOrNull()
        // Gson serializes the map as given, so no field is added or checked here.
        val req = Gson().toJson(params)
        val body = req.toRequestBody(mediaType)
        val service = httpProductsServiceDUQForOneCode
        val response = service.wechatAppPay(body)
        if (response.isSuccessful) {
            response.body()?.let {
                DataResult.success(it.toResponse())
            } ?: DataResult.failure(FailureResponse(0, "Response is Empty"))
        } else {
            DataResult.failure(
                FailureResponse(
                    response.code(), response.errorBody()?.string() ?: ""
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions are wrapped into the failure instead of being thrown, so callers only need to
        // inspect the DataResult.
        DataResult.failure(e)
    }
}
