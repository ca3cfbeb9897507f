/*
 * Fetches the current user's data with a parameterless call on a lazily created service and turns
 * the response into a DataResult on the IO dispatcher. Each call ends in one of three results: the
 * mapped body, a failure with code 0 for an empty body, or a failure carrying the HTTP status and
 * error text. Exceptions are also returned as failures.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.repositories.GetUserDataMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserDataHttpBinRepository @Inject constructor() :
    BaseRemoteRepository(),
    GetUserDataMethodRepository {
    private val httpBinMethodServiceForOneCode:
            HttpBinMethodServiceForOneCode by lazy {
        // The service is created on first access and reused for every later getUserData call.
        createServiceForOneCode<HttpBinMethodServiceForOneCode>(serviceType = HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getUserData(): DataResult<GetUserDataResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpBinMethodServiceForOneCode.getUserData()
                when (response.isSuccessful) {
                    true -> {
                        response.body()?.let {
                            // The body's own getUserData() mapping supplies the payload, and a
                            // successful status with no body falls through to the code-0 failure.
                            DataResult(it.getUserData())
                        } ?: DataResult(
                            createFailure(
                                FailureResponse(
                                    code = 0,
                                    body = "Response is Empty"
                                )
                            )
                        )
                    }

                    false -> {
                        // For non-2xx replies the status code is kept and the error body is read
                        // as text, or left as an empty string when there is none.
                        DataResult(
                            createFailure(
                                FailureResponse(
                                    code = response.code(),
                                    body = response.errorBody()?.string() ?: ""
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
}
