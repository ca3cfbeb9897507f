/*
 * Fetches a scan-code result over HTTP and wraps it in a DataResult, so callers get either the
 * converted HttpScanCodeBinResponse or a failure instead of an exception. The service is built by
 * the inherited createServiceForOneCode on first use, and the whole call runs on the IO
 * dispatcher.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.ScanCodeMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanCodeBinMethodRepository @Inject constructor() : BaseRemoteRepository(),ScanCodeMethodRepository {

    /**
     * The service is created on first access, so building the repository through injection does no
     * service setup.
     */
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun getScanCodeResult(params: Map<String, Any>): DataResult<HttpScanCodeBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the "scanCode" entry of params is sent. If that entry is absent, toString
                // on null gives the text "null", which is passed on unchanged.
                val response = httpBinMethodServiceForOneCode.getScanCodeResult(params["scanCode"].toString())
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it.toScanCodeResponse())
                    } ?: DataResult(createFailure(
                        FailureResponse(
                            0,
                            "Response is Empty"
                        )
                    ))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }
}
