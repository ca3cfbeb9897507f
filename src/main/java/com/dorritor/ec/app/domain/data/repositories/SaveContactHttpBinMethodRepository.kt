/*
 * Sends contact details built from a parameter map and wraps the result in a DataResult carrying a
 * SaveContactResponse or a failure. It follows the same flow as registration: the body is built,
 * sent on the IO dispatcher to an endpoint chosen by the HK check, and the response or any
 * exception is turned into a result. Callers therefore never see an exception from this method.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.registered.SaveContactDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.repositories.SaveContactMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class SaveContactHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    SaveContactMethodRepository {
    /**
     * Created lazily on the first saveContact call and shared by all calls after that.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun saveContact(params: Map<String, Any>): DataResult<SaveContactResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Keys of the map become JSON field names, and values are serialized by
                // JSONObject.
                val parameterObject = JSONObject(params)
                val body =
                    parameterObject.toString()
                        .toRequestBody("application/Json".toMediaTypeOrNull())
                // HK saves contacts through the subscription endpoint
                val response: Response<SaveContactDTO> = if (appConfig.isHK()) {
                    httpBinMethodServiceForOneCode.subscription(body)
                } else {
                    httpBinMethodServiceForOneCode.saveContact(body)
                }
                if (response.isSuccessful) {
                    // Inside run the DTO is the receiver, so saveContact() here is the DTO's own
                    // no-argument call rather than this repository's method.
                    response.body()?.run {
                        DataResult(saveContact())
                    } ?: run {
                        DataResult(
                            FailureResponse(code = 0, body = "Response is Empty").createFailure()
                        )
                    }
                } else {
                    // A non-2xx reply such as 500 becomes a failure with that code and the error
                    // body text, or an empty string if there is none.
                    DataResult(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                // Network, serialization and mapping errors all land here and become failures
                // rather than propagating.
                DataResult(e.createFailure())
            }
        }
}
