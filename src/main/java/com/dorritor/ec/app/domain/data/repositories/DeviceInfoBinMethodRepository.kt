/*
 * Requests device information by posting a parameter map as JSON and returns a DataResult. It
 * creates its service lazily from the base repository and switches to the IO dispatcher for the
 * call. A success body is mapped with toDeviceInfo, while a null body, a non-2xx status or any
 * exception yields a failure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse
import com.dorritor.ec.app.domain.domain.repositories.DeviceInfoMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DeviceInfoBinMethodRepository @Inject constructor(): BaseRemoteRepository(), DeviceInfoMethodRepository {

    /**
     * Built only when getDeviceInfo first runs, then kept for later calls.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getDeviceInfo(params: Map<String, Any>): DataResult<HttpDeviceInfoBinResponse> {
        return withContext(Dispatchers.IO) {
            try {

                // toMediaTypeOrNull returns null instead of throwing if the string cannot be
                // parsed.
                val JSON = "application/Json".toMediaTypeOrNull()
                // JSONObject copies the map's entries into fields, so an empty map sends {}.
                val gameResultJSON = JSONObject(params)
                val supplierSpecialJSON_string = gameResultJSON.toString()
                val supplierSpecialJSONBody = supplierSpecialJSON_string.toRequestBody(JSON)

                val response = httpBinMethodServiceForOneCode.getDeviceInfo(supplierSpecialJSONBody)

                if (response.isSuccessful) {
                    // A null body on a 2xx response falls to the elvis branch and becomes failure
                    // code 0.
                    response.body()?.let {
                        DataResult.success(it.toDeviceInfo())
                    } ?: DataResult.failure(FailureResponse(code = 0, body = "Response is Empty"))
                } else {
                    // The HTTP status and error body text go into the failure, with an absent
                    // error body giving "".
                    DataResult.failure(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception from serialization, the request or toDeviceInfo is wrapped as a
                // failure result.
                DataResult.failure(e)
            }
        }
    }
}
