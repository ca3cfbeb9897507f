/*
 * Wraps three remote account-binding calls (reading the current third-party binding, cancelling
 * one and creating one) into DataResult values for the domain layer. Each method moves to the IO
 * dispatcher, calls the matching method of the lazily built service, and turns the reply into one
 * of four outcomes: a mapped success, a code 0 "Response is Empty" failure, a failure holding the
 * HTTP status and error text, or a failure built from a thrown exception. The two write calls
 * first turn their params map into a JSON request body, while the read call passes headers only.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountCancelOrBindingBinResponse
import com.dorritor.ec.app.domain.domain.repositories.AccountBindingMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/*
 AccountBindingHttpBinMethodRepository
 通过 HttpBinMethodService 请求账号第三方绑定相关接口
 解析使用的数据类型分别为 AccountBindingDTO 和 AccountCancelOrBindingDTO
*/
class AccountBindingHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), AccountBindingMethodRepository {

    /**
     * Built on first access, so constructing the repository sets up no service, and later calls
     * reuse the same instance.
     */
    private val httpBinMethodService by lazy { createServiceForOneCode(HttpBinMethodService::class.java) }

    override suspend fun getAccountThirdPartyBinding(headerParams: Map<String, String>?): DataResult<HttpAccountBindingBinResponse> {
        // The call and any reading of the error body run on the IO dispatcher, so callers may
        // invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // A null header map is passed on as an empty one, so the service never receives
                // null.
                val response = httpBinMethodService.getAccountThirdPartyBinding(headerParams.orEmpty())
                if (response.isSuccessful) {
                    val resultDTO = response.body()
                    // A successful status with no parsed body, such as a 2xx reply with nothing in
                    // it, is still turned into a failure.
                    when (resultDTO != null) {
                        true -> {
                            DataResult(resultDTO?.toHttpAccountBindingBinResponse())
                        }
                        false -> {
                            // Code 0 is not a real HTTP status, so it marks a reply that arrived
                            // but held no content.
                            DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
                        }
                    }
                } else {
                    // errorBody()?.string() gives the server's error text, not the ResponseBody
                    // object's toString. A non-2xx reply keeps its HTTP status as the failure code, so
                    // callers can tell it apart from the code 0 used for an empty body.
                    DataResult(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "").createFailure())
                }
            } catch (e: Exception) {
                // Any exception from the call, the body reading or the mapping becomes a failure
                // result instead of reaching the caller.
                DataResult(e.createFailure())
            }
        }
    }

    override suspend fun cancelAccountThirdPartyBinding(headerParams: Map<String, String>?, params: Map<String, String?>): DataResult<HttpAccountCancelOrBindingBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Each params entry becomes one JSON field, so a map of "a" to "1" is sent as
                // {"a":"1"}.
                val requestBody: RequestBody = JSONObject(params as Map<*, *>).toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodService.cancelAccountThirdPartyBinding(headerParams.orEmpty(), requestBody)
                if (response.isSuccessful) {
                    val resultDTO = response.body()
                    when (resultDTO != null) {
                        true -> {
                            // Mapped to the same response type as accountThirdPartyBinding, so
                            // callers handle cancel and bind replies the same way.
                            DataResult(resultDTO?.toHttpAccountCancelOrBindingBinResponse())
                        }
                        false -> {
                            DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
                        }
                    }
                } else {
                    // The failure has the same shape as in getAccountThirdPartyBinding: the HTTP
                    // status plus the server's error text, or empty text when there is none.
                    DataResult(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "").createFailure())
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }

    override suspend fun accountThirdPartyBinding(headerParams: Map<String, String>?, params: Map<String, String?>): DataResult<HttpAccountCancelOrBindingBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The body is built the same way as in cancelAccountThirdPartyBinding. Only the
                // service method called next differs.
                val requestBody: RequestBody = JSONObject(params as Map<*, *>).toString().toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpBinMethodService.accountThirdPartyBinding(headerParams.orEmpty(), requestBody)
                if (response.isSuccessful) {
                    val resultDTO = response.body()
                    when (resultDTO != null) {
                        true -> {
                            DataResult(resultDTO?.toHttpAccountCancelOrBindingBinResponse())
                        }
                        false -> {
                            DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
                        }
                    }
                } else {
                    DataResult(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "").createFailure())
                }
            } catch (e: Exception) {
                // As in the other two methods, exceptions do not propagate and come back as a
                // failure result.
                DataResult(e.createFailure())
            }
        }
    }
}
