/*
 * Performs coupon and slider checks against a remote HTTP service and turns each reply into a
 * DataResult. Both suspend methods switch to the IO dispatcher and call the lazily created
 * service. Each outcome then maps to one of four results: the converted body on success, a failure
 * with code 0 when a successful reply has no body, a failure carrying the HTTP code and error body
 * text on a non-success status, or a failure wrapping any thrown exception. The coupon check
 * passes only the coupon ID to its call, while the slider check serialises its parameter map into
 * a JSON request body.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.coupon.check.CouponCheckDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SliderDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponCheckBinResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.repositories.CouponCheckMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CouponCheckBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    CouponCheckMethodRepository {

    /**
     * Returns the check result for couponId without throwing, since every outcome, exceptions
     * included, comes back wrapped in a DataResult.
     */
    override suspend fun getCouponCheck(
        headerParams : Map<String,String>,
        couponId: String
    ): DataResult<HttpCouponCheckBinResponse> {
        // The network call and the error body read are blocking, so they run on the IO dispatcher
        // and callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = httpBinMethodServiceForOneCode.getCouponCheck(couponId)
                if (response.isSuccessful) {
                    val data: CouponCheckDTO? = response.body()
                    if (data != null) {
                        // The conversion through toHttpCouponCheck happens inside the try, so an
                        // exception thrown while mapping also ends as a failure result.
                        DataResult(data.toHttpCouponCheck())
                    } else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    // On a non-success status the HTTP code is kept; the message is errorBody's
                    // content, not its toString, and is empty if there is no error body.
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (exception: Exception) {
                // Covers network errors as well as failures while reading the error body.
                DataResult(createFailure(exception))
            }
        }
    }

    override suspend fun getCouponSliderCheck(
        headerParams: Map<String, String>,
        params: Map<String, Any?>
    ): DataResult<SliderResponse> {
        return withContext(Dispatchers.IO) {
            try {

                val mediaType = "application/Json".toMediaTypeOrNull()
                // Each map entry becomes a JSON field, so a map of "id" to "7" is sent as the text
                // {"id":"7"}.
                val paramData = JSONObject(params)
                val requestBody: RequestBody = paramData.toString().toRequestBody(mediaType)
                val response =
                    httpBinMethodServiceForOneCode.getSliderCheck(requestBody)
                if (response.isSuccessful) {
                    val dto: SliderDTO? = response.body()
                    if (dto != null) {
                        // A present DTO yields a success result holding its slider response.
                        val res: SliderResponse = dto.slider
                        DataResult(res)
                    } else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (exception: Exception) {
                DataResult(createFailure(exception))
            }
        }
    }

    /**
     * Built once on first access by the base repository's createServiceForOneCode and then shared
     * by both methods.
     */
    val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }
}
