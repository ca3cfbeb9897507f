package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse
import com.dorritor.ec.app.domain.domain.repositories.EmailCheckMethodRepository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Implementation class for [EmailCheckMethodRepository] methods.
 * @constructor Creates an empty method repository for "HttpBinMethodRepository" controller.
 */
class EmailCheckHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), EmailCheckMethodRepository {
    /**
     * Method service instance for single response API.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        // Built on first use, so constructing the repository does not create the service; later
        // calls reuse the same instance.
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Invokes `EmailCheck` method from the "HttpBinMethodRepository" controller.
     * @param[t] A parameter value.
     * @param[params] The e-mail address to check.
     * @return The result data.
     */
    override suspend fun emailCheck(t: Long, params: String): DataResult<EmailCheckResponse> = withContext(Dispatchers.IO) runContext@ {
        return@runContext try {
            val postOptions = HashMap<String, String>()
            postOptions["t"] = t.toString()
            postOptions["email"] = params
            // Cast to a raw map selects the map constructor of JSONObject; the body becomes an
            // object with string values only, so "t" is sent as text, not a number.
            val jsonObject = JSONObject(postOptions as Map<*, *>)
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = jsonObject.toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.emailCheck(requestBody)
            if (response.isSuccessful) {
                val dto = response.body()
                if (dto == null) {
                    // A successful status with no body is still reported as a failure, with code 0
                    // marking that no HTTP error occurred.
                    DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    DataResult.success(dto.emailCheck())
                }
            } else {
                val statusCode = response.code()
                // This is the error body's content; an absent error
                // body yields an empty description.
                val description = response.errorBody()?.string().orEmpty()
                DataResult.failure(FailureResponse(statusCode, description))
            }
        } catch (ex: Exception) {
            // Any exception thrown while building or sending the request is returned as a failure
            // instead of propagating to the caller.
            DataResult.failure(ex)
        }
    }
}
