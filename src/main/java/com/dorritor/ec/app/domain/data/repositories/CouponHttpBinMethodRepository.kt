/*
 * Posts a parameter map as a JSON body to a coupon endpoint and wraps the outcome in a DataResult.
 * The call runs on the IO dispatcher through a lazily created service. A non-null success body is
 * converted with toHttpCouponBinResponse, and an empty body, error status or thrown exception each
 * become a failure result.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.repositories.CouponMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CouponHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), CouponMethodRepository {

    /**
     * Created on first access, then reused for every later call.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getCouponDataNew(params: Map<String, Any>): DataResult<HttpCouponBinResponseNew> {
        return withContext(Dispatchers.IO) {
            try {

                val JSON = "application/Json".toMediaTypeOrNull()
                // Each map entry becomes a JSON field, e.g. mapOf("code" to "A1") gives
                // {"code":"A1"}.
                val gameResultJSON = JSONObject(params)
                val supplierSpecialJSON_string = gameResultJSON.toString()
                val supplierSpecialJSONBody = supplierSpecialJSON_string.toRequestBody(JSON)

                val response = httpBinMethodServiceForOneCode.getCouponResponseNew(supplierSpecialJSONBody)

                if (response.isSuccessful) {
                    // A 2xx response with a null body reaches the elvis branch and is reported
                    // with code 0, which is not an HTTP status.
                    response.body()?.let {
                        DataResult.success(it.toHttpCouponBinResponse())
                    } ?: DataResult.failure(FailureResponse(code = 0, body = "Response is Empty"))
                } else {
                    // The status code and raw error text are passed on, with a missing error body
                    // becoming an empty string.
                    DataResult.failure(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures from building the body, the network call or the conversion are returned
                // here rather than thrown.
                DataResult.failure(e)
            }
        }
    }

}
