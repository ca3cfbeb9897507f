/*
 * Fetches a paged mail list and single message details over HTTP and returns each outcome as a
 * DataResult. Both suspend methods run on Dispatchers.IO and call the shared, lazily built
 * service. A successful body is cast to MailDTO and mapped to HttpMailBinResponse. An empty body,
 * a non-2xx status or any thrown Exception becomes a failure result.
 */
package com.dorritor.ec.app.domain.data.repositories

import android.util.Log

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.mail.MailDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MailMethodRepository @Inject constructor() : BaseRemoteRepository(), MailRepository {

    /**
     * The service is created on first access rather than at construction, and that one instance
     * serves both methods.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * The headerParams argument is not passed to the service call; only code, page and size reach
     * the request.
     */
    override suspend fun getMailResponse(headerParams: Map<String, String>,code:String,page:Int,size:Int): DataResult<HttpMailBinResponse> {
        // The errorBody().string() call below reads the stream synchronously, so the whole
        // exchange is moved off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = httpBinMethodServiceForOneCode.getMailResponse(code,page,size)
                if (response.isSuccessful) {
                    Log.d("test","response: $response")
                    // A null body (for example a 204 reply) skips the mapping and yields the
                    // failure with code 0 and "Response is Empty".
                    val dtoResponse = response.body() as MailDTO?
                    dtoResponse?.let {
                        DataResult(dtoResponse.toHttpMailBinResponse())
                    }
                        ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    // This local shadows the code parameter, so from here on code is the HTTP
                    // status; for example, a 404 becomes FailureResponse(404, errorText).
                    val code = response.code()
                    // This is the error body's content, not its object description; with no error
                    // body the message is an empty string.
                    val message = response.errorBody()?.string() ?: ""
                    DataResult(FailureResponse(code, message).createFailure())
                }
            } catch (e: Exception) {
                // Network errors, mapping errors and a ClassCastException from the cast above all
                // end here.
                DataResult(e.createFailure())
            }
        }
    }

    /**
     * Same branches as getMailResponse, keyed only by the message id.
     */
    override suspend fun getMessageDetail(msgId:String): DataResult<HttpMailBinResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = httpBinMethodServiceForOneCode.getMessageDetail(msgId)
                if (response.isSuccessful) {
                    Log.d("test","response: $response")
                    val dtoResponse = response.body() as MailDTO?
                    dtoResponse?.let {
                        DataResult(dtoResponse.toHttpMailBinResponse())
                    }
                        ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    val code = response.code()
                    val message = response.errorBody()?.string() ?: ""
                    DataResult(FailureResponse(code, message).createFailure())
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }

}
