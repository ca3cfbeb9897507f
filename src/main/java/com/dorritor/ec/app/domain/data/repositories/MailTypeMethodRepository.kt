/*
 * Fetches the mail type list over HTTP and returns it as a DataResult. It maps a MailTypeDTO body
 * to HttpMailTypeBinResponse and otherwise follows the same empty-body, error-status and exception
 * branches as MailMethodRepository. Unlike that class, it builds its service through
 * createServiceLoginStateForOneCode.
 */
package com.dorritor.ec.app.domain.data.repositories

import android.util.Log

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.mailType.MailTypeDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailTypeRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MailTypeMethodRepository @Inject constructor() : BaseRemoteRepository(), MailTypeRepository {

    /**
     * Built on first use and then reused for every later call.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceLoginStateForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * The request takes no arguments, so headerParams has no effect on what is sent.
     */
    override suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = httpBinMethodServiceForOneCode.getMailTypeResponse()
                if (response.isSuccessful) {
                    Log.d("test","response: $response")
                    // A null body yields a failure with code 0 rather than a mapped response.
                    val dtoResponse = response.body() as MailTypeDTO?
                    dtoResponse?.let {
                        DataResult(dtoResponse.toHttpMailTypeBinResponse())
                    }
                        ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    // A non-2xx reply keeps its status; for example, a 500 becomes
                    // FailureResponse(500, errorText), or an empty message if there is no error
                    // body.
                    val code = response.code()
                    val message = response.errorBody()?.string() ?: ""
                    DataResult(FailureResponse(code, message).createFailure())
                }
            } catch (e: Exception) {
                // Any Exception thrown during the call, the cast or the mapping is returned as a
                // failure rather than propagated.
                DataResult(e.createFailure())
            }
        }
    }

}
