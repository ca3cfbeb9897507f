/*
 * Fetches and deletes registration records and reads a cart count over HTTP, turning each reply
 * into a DataResult. Each method switches to Dispatchers.IO, sends its call through one of three
 * lazily built Retrofit-style services, and maps the outcome the same way. A successful call with
 * a body gives a value, a successful call with a null body gives FailureResponse(0, "Response is
 * Empty"), an error status gives its code and error text, and any thrown exception is wrapped by
 * createFailure.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.ecRegister.EcRegisterDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.repositories.EcRegisterMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class EcRegisterBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    EcRegisterMethodRepository {

    /**
     * Built on first use by the inherited createServiceForOneCode, then reused for every later
     * getEcRegister call.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    // Service that sends the login-state token
    private val httpLoginStateServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        super.createServiceLoginStateForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Built by createStylingServiceForOneCode and used only by delMemberId.
     */
    private val httpNoTokenServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createStylingServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Sends params as a JSON body and returns the converted registration response, or a failure
     * that carries either the HTTP status or the caught exception.
     */
    override suspend fun getEcRegister(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val mediaType: MediaType? = "application/Json".toMediaTypeOrNull()
                // Each map entry becomes one JSON field, so mapOf("id" to 7) is sent as {"id":7}.
                val json = JSONObject(params).toString()
                val requestBody: RequestBody = json.toRequestBody(mediaType)
                val response: Response<EcRegisterDTO>
                // The shared appConfig picks the HK endpoint variant, and the body is the same for
                // both variants.
                if (appConfig.isHK()) {
                    response = httpBinMethodServiceForOneCode.getEcRegisterHK(requestBody)
                } else {
                    response = httpBinMethodServiceForOneCode.getEcRegister(requestBody)
                }
                // A 2xx status with a null body is still reported as a failure, with code 0.
                if (response.isSuccessful) {
                    val dto: EcRegisterDTO? = response.body()
                    if (dto != null) DataResult(dto.toEcRegisterResponse())
                    else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    // A 404 whose error body reads "not found" becomes FailureResponse(404, "not
                    // found"), and a missing error body becomes an empty message.
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Network and parsing exceptions end up here, so callers get a failed DataResult
                // and never an exception.
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * Asks the login-state service for the cart count and passes the integer body through
     * unchanged, so a count of 0 is a success.
     */
    override suspend fun getShoppingCarNum(): DataResult<Int> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<Int> = httpLoginStateServiceForOneCode.getShoppingCarNum()
                if (response.isSuccessful) {
                    val num: Int? = response.body()
                    if (num != null) DataResult(num)
                    else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * Follows the same body building, HK switch and reply mapping as getEcRegister, but calls the
     * delete endpoints.
     */
    override suspend fun delMemberId(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val mediaType: MediaType? = "application/Json".toMediaTypeOrNull()
                val json = JSONObject(params).toString()
                val requestBody: RequestBody = json.toRequestBody(mediaType)
                val response: Response<EcRegisterDTO>
                // Uses the same appConfig switch as getEcRegister to choose between the HK and
                // default delete calls.
                if (appConfig.isHK()) {
                    response = httpNoTokenServiceForOneCode.delEcMemberIdHK(requestBody)
                } else {
                    response = httpNoTokenServiceForOneCode.delEcMemberId(requestBody)
                }

                if (response.isSuccessful) {
                    val dto: EcRegisterDTO? = response.body()
                    if (dto != null) DataResult(dto.toEcRegisterResponse())
                    else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }
}
