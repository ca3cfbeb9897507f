/*
 * Sends a phone verification code request: the parameter map becomes a JSON body, it is posted
 * through a lazily built cookie-aware service, and the reply is wrapped in a DataResult. Unless
 * the reply is flagged as a frequency limit, the first set-cookie header holding a fixed marker is
 * saved to appConfig along with the current time. The work runs on the IO dispatcher, and any
 * Exception becomes a failure result instead of being thrown.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.registered.SendPhoneCodeDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.repositories.SendPhoneCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SendPhoneCodeMethodRepository @Inject constructor() : BaseRemoteRepository(), SendPhoneCodeRepository {

    /**
     * Built on first access, so the cookie-aware service is created only when a code is actually
     * sent.
     */
    private val httpBinMethodWithCookieServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceWithCookieForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun sendPhoneCode(
        t: Long,
        params: Map<String, Any?>
    ): DataResult<SendPhoneCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val param: JSONObject = JSONObject(params)
                val requestBody: RequestBody = param.toString().toRequestBody(
                    "application/Json".toMediaTypeOrNull()
                )
                val response =
                    httpBinMethodWithCookieServiceForOneCode.sendPhoneCode(body = requestBody)
                // Unless the SMS frequency limit was hit, remember the send time and the verification cookie
                if(response?.body()?.msgCode == "SMS_FREQUENCY_LIMIT"){

                }else {
                    // Headers are read before the success check below, so a cookie can be stored
                    // even when the HTTP status is an error; values returns an empty list when
                    // there is no set-cookie header.
                    val headersFieldSet = response.headers().values("set-cookie")
                    if (headersFieldSet.isNotEmpty()) {
                        for (cookieStr in headersFieldSet) {
                            // The break keeps only the first matching cookie, and the whole header
                            // string, attributes included, is saved.
                            if (cookieStr.contains("abXepXae")) {
                                val nowTime = System.currentTimeMillis()
                                appConfig.setSMSTime("smsTime",nowTime)
                                appConfig.setSMSCookie("cookie", cookieStr)
                                break
                            }
                        }
                    }
                }


                // A 2xx reply with a null body becomes a failure with code 0, since there is no
                // DTO to convert.
                if (response.isSuccessful) {
                    val responseDto: SendPhoneCodeDTO? = response.body()
                    if (responseDto != null) {
                        DataResult(responseDto.sendPhoneCode())
                    } else {
                        DataResult(
                            FailureResponse(
                                code = 0,
                                body = "Response is Empty"
                            ).createFailure()
                        )
                    }
                } else {
                    // Non-2xx replies keep the HTTP status and the error body text, or an empty
                    // string when there is none.
                    DataResult(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        ).createFailure()
                    )
                }
            } catch (e: Exception) {
                DataResult(e.createFailure())
            }
        }
    }


}
