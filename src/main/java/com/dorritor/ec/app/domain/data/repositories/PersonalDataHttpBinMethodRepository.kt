/*
 * Fetches the user's personal data and address list from a remote service and wraps each outcome
 * in a DataResult. Both suspend methods switch to the IO dispatcher and call one shared, lazily
 * created service. Each reply becomes one of four results: the mapped body on success, a code-0
 * failure when a successful reply has no body, a failure carrying the HTTP code and error text, or
 * a failure built from any thrown exception. No call order is needed, since the service is built
 * on first use.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ec.app.domain.domain.entities.useraddress.UserAddressResponse
import com.dorritor.ec.app.domain.domain.repositories.PersonalDataMethodRepository

import javax.inject.Inject

import kotlin.lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalDataHttpBinMethodRepository @Inject constructor(): BaseRemoteRepository(), PersonalDataMethodRepository {

    /**
     * Created on first access from either method, then reused by every later call instead of being
     * built in the constructor.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getPersonalData(): DataResult<PersonalDataResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = httpBinMethodServiceForOneCode.getPersonalData()
                if (response.isSuccessful) {
                    // A successful reply with a null body is reported with code 0, which no real
                    // HTTP status uses, so callers can tell it apart from a server error.
                    response.body()?.let { responseBody ->
                        DataResult(responseBody.personalData)
                    } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    DataResult(
                        FailureResponse(
                            response.code(),
                            response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }

    override suspend fun getUserAddress(): DataResult<UserAddressResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = httpBinMethodServiceForOneCode.getUserAddressList()
                if (response.isSuccessful) {
                    // Unlike getPersonalData, which reads a field of the body, this converts the
                    // whole body with toUserAddressResponse.
                    response.body()?.let { responseBody ->
                        DataResult(responseBody.toUserAddressResponse())
                    } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
                } else {
                    DataResult(
                        FailureResponse(
                            response.code(),
                            response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }
}
