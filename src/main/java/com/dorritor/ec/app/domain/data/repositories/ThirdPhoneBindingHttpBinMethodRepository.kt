/*
 * Sends a phone-binding request as a JSON body and reports the outcome as a DataResult. The params
 * map is turned into a JSONObject, written out as text and wrapped in a request body, which the
 * lazily created service sends on the IO dispatcher. A successful body is mapped with
 * thirdPhoneBinding(), and an empty successful body yields a failure with code 0. An exception
 * thrown while building the JSON or making the call becomes a failure instead of propagating.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse
import com.dorritor.ec.app.domain.domain.repositories.ThirdPhoneBindingMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ThirdPhoneBindingHttpBinMethodRepository @Inject constructor()
    : BaseRemoteRepository(), ThirdPhoneBindingMethodRepository {
    private val httpBinMethodService: HttpBinMethodService by lazy {
        createServiceForOneCode(HttpBinMethodService::class.java)
    }

    override suspend fun thirdPhoneBinding(params: Map<String, Any?>): DataResult<ThirdPhoneBindingResponse> {
        return withContext(Dispatchers.IO){
            try {
                // Unlike the styling-book query map, values here may be of any type, none are
                // filtered out beforehand, and the whole map goes into one JSON body rather than
                // separate parameters.
                val paramsJson = JSONObject(params)
                val mediaType = "application/Json".toMediaTypeOrNull()
                val requestBody = paramsJson.toString().toRequestBody(mediaType)

                val response = httpBinMethodService.thirdPhoneBinding(requestBody)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult.success(it.thirdPhoneBinding())
                    } ?:DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    // Failure carries the HTTP status; the message is the error body's text,
                    // or empty when absent.
                    DataResult.failure(FailureResponse(response.code(), response.errorBody()?.string() ?:""))
                }
            } catch (e:Exception){
                DataResult.failure(e)
            }
        }
    }
}
