/*
 * Requests the encrypted member id over HTTP on Dispatchers.IO and always returns a DataResult
 * instead of throwing. The service is created through createServiceForOneCode on first use. A
 * successful response with a body is mapped with toMemberId. An empty body, a non-success status
 * or any thrown Exception becomes a failure result.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MemberIdMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository Implementation: Gọi service.encryptMemberId() & xử lý lỗi.
 */
class MemberIdHttpBinMethodRepository @Inject constructor( ) : BaseRemoteRepository(), MemberIdMethodRepository {

    override suspend fun encryptMemberId(): DataResult<HttpMemberIdBinResponse> = withContext(Dispatchers.IO) {
        return@withContext try{
            val response = httpBinMethodServiceForOneCode.encryptMemberId()
            val data = if (response.isSuccessful) {
                // If the call succeeds but the body is null, the result is a failure with code 0
                // and a fixed message.
                response.body()?.let { DataResult(it.toMemberId()) } ?: DataResult(FailureResponse(code = 0, body = "Response is Empty").createFailure())
            } else {
                // For a non-success status the HTTP code is kept, and the error body text is used,
                // or an empty string when there is none.
                DataResult(FailureResponse(code = response.code(), body = response.errorBody()?.string() ?: "").createFailure())
            }
            data
        }catch (e : Exception){
            DataResult(e.createFailure())
        }
    }
   // Service để gọi API
    private val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }
}
