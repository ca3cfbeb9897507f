/*
 * Posts a bind-linkage request: the parameter map becomes a JSON body, goes to one of two service
 * endpoints picked by appConfig.isHK(), and the HTTP outcome is folded into a DataResult. The work
 * runs on Dispatchers.IO, and thrown exceptions become failures.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.repositories.BindLinkageRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BindLinkageMethodRepository @Inject constructor(): BindLinkageRepository,
    BaseRemoteRepository() {
    /**
     * Built on first use, so the service is created only once bindLinkage is called.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun bindLinkage(params: Map<String, Any?>): DataResult<BindLinkageResponse> =
        withContext(Dispatchers.IO){
            try {
                val jsonObject = JSONObject(params)
                val MEDIA_TYPE_JSON: MediaType? = "application/Json".toMediaTypeOrNull()
                val body: RequestBody =
                    jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
                val response = if(appConfig.isHK()){
                    httpBinMethodServiceForOneCode.bindLinkageHK(body)
                }else{
                    httpBinMethodServiceForOneCode.bindLinkage(body)
                }

                when{
                    // Success means a 2xx status; otherwise the failure carries the HTTP code and
                    // the raw error body text, or an empty string when there is none.
                    response.isSuccessful -> {
                        // A successful status with no body still yields a failure, with code 0.
                        response.body()?.let { DataResult.success(it.bindLinkage()) } ?: DataResult.failure(
                            FailureResponse(0, "Response is Empty")
                        )
                    }else -> DataResult.failure(
                        FailureResponse(
                            response.code(),
                            response.errorBody()?.string() ?: "")
                    )
                }
            }catch (e: Exception){
                // Serialization and network errors come back as a DataResult failure instead of
                // propagating to the caller.
                DataResult.failure(e)
            }

        }
}
