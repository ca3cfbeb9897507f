/*
 * Fetches slider check data: the parameter map is serialized into a JSON request body and posted
 * through a lazily created service. The reply is wrapped in a DataResult, with an empty body, a
 * non-2xx status or any thrown Exception each mapped to a failure rather than propagated, and the
 * whole call runs on the IO dispatcher.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.registered.SliderDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.repositories.SliderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SliderHttpBinRepository @Inject constructor() : BaseRemoteRepository(), SliderRepository {

    /**
     * Built on first access with createServiceForOneCode, not the WithCookie variant used when
     * sending phone codes.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getSlider(params: Map<String, Any?>): DataResult<SliderResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val param: JSONObject = JSONObject(params)
                val requestBody: RequestBody = param.toString().toRequestBody(
                    "application/Json".toMediaTypeOrNull()
                )
                val response = httpBinMethodServiceForOneCode.getSliderCheck(body = requestBody)
                // On a 2xx reply only the slider field of the DTO is returned, and a missing body
                // becomes a failure with code 0.
                if (response.isSuccessful) {
                    val responseDto: SliderDTO? = response.body()
                    if (responseDto != null) {
                        DataResult(responseDto.slider)
                    } else {
                        DataResult(
                            FailureResponse(
                                code = 0,
                                body = "Response is Empty"
                            ).createFailure()
                        )
                    }
                } else {
                    // Error replies keep the HTTP status code and error body text, falling back to
                    // an empty string when no error body exists.
                    DataResult(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                // Network, serialization and parsing exceptions all end here as a failure result,
                // so callers never see a thrown Exception.
                DataResult(e.createFailure())
            }
        }
    }



}
