/*
 * Sends a video setting update as a JSON body through a lazily created service and turns the HTTP
 * outcome into a DataResult. updateVideoSetting runs on the IO dispatcher, serialises the params
 * map with JSONObject and posts it. A success with a body becomes a value, a success without a
 * body becomes a failure with code 0, an HTTP error becomes a failure with its status and error
 * text, and a thrown exception becomes a failure wrapping it.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VideoSettingHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), VideoSettingsRepository {

    /**
     * Built on first access, so the service is only created when updateVideoSetting is first
     * called.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }


    override suspend fun updateVideoSetting(params: Map<String, Any?>): DataResult<VideoSettingResponse> =
        withContext(Dispatchers.IO) {
            try {

                // Each map entry becomes a JSON key; for example mapOf("mute" to true) serialises
                // as {"mute":true}.
                val jsonObject = JSONObject(params)

                val MEDIA_TYPE_JSON = "application/Json".toMediaTypeOrNull()

                val requestBody = jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)


                val response = httpBinMethodServiceForOneCode.updateVideoSetting(requestBody)
                when {
                    response.isSuccessful -> {
                        val responseEntity = response.body()
                        if (responseEntity != null) {
                            DataResult(responseEntity)
                        } else {
                            // A successful status with no body is still reported as a failure,
                            // with code 0 so it stands apart from real HTTP codes.
                            DataResult(createFailure<FailureResponse>(FailureResponse(0, "Response is Empty")))
                        }
                    }
                    else -> DataResult(
                        createFailure<FailureResponse>(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Serialisation and network errors both end here, so they come back as a
                // DataResult instead of being thrown to the caller.
                DataResult(createFailure(e))
            }
        }

}
