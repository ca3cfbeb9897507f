/*
 * Runs two remote calls on the IO dispatcher and wraps every outcome in DataResult: a phone-number
 * verification post and a country-code lookup. Each call uses its own lazily built service. A 2xx
 * response with a body becomes data, a 2xx with no body becomes failure code 0, a non-2xx becomes
 * a failure with the HTTP code and error text, and a thrown exception becomes a failure. The
 * verification call also saves an SMS cookie from the response headers into appConfig, and uses
 * the saved time to decide whether to overwrite it.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.registered.PhoneNumDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.repositories.PhoneNumRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class PhoneNumMethodRepository @Inject constructor() : BaseRemoteRepository(),
    PhoneNumRepository {

    /**
     * Built on first use; verifyPhoneNum sends through this service, while getCountryCode uses the
     * JSON variant below.
     */
    internal val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    private val httpJsonService: HttpBinMethodServiceForOneCode by lazy {
        createJsonServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    /**
     * メーセージを送るが成功か失敗かを返す
     */
    override suspend fun verifyPhoneNum(
        params: Map<String, Any>
    ): DataResult<PhoneNumResponse> = withContext(Dispatchers.IO) {
        // The params map becomes the JSON request body as it is, so the caller decides every key
        // sent.
        try {
            //json格式的request body
            val jsonObject = JSONObject(params)
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = jsonObject.toString().toRequestBody(mediaType)
            //api request
            val response =
                httpBinMethodServiceForOneCode.verifyPhoneNum(requestBody)
            // SMS 用 Cookie を保存する（Max-Age 経過後のみ上書き）
            val cookies = response.headers().values("set-cookie")
            if(cookies.isNotEmpty()){
                for(a in cookies){
                    // Only the first header containing this marker is handled; the break below
                    // skips any later ones.
                    if(a.contains("abXepXae")){
                        // Cookie delay in seconds: the ';' segment containing "Max-Age=" with that
                        // prefix removed, e.g. "x; Max-Age=600" gives 600.
                        val delaySMS = if(a.contains("Max-Age=")) {
                            val parts = a.split(";")
                            var _delaySMS = parts.first { it.contains("Max-Age=") }.replace("Max-Age=", "") ?:"900"
                            // A value that is not an integer throws here and lands in the catch,
                            // so the whole call returns a failure even when the request itself
                            // succeeded.
                            _delaySMS.trim().toInt()
                        }else{
                            900
                        }
                        Timber.d("smsSendDelay++++--------$delaySMS")
                        // Overwrites when no cookie is saved, or when a saved time exists and at
                        // least the delay has passed: with a delay of 600 and smsTime 700000 ms
                        // ago, 700000 >= 600000, so the cookie is replaced. If a cookie is saved
                        // and smsTime is 0, the cookie is kept; smsTime is not written here.
                        if(appConfig.getSMSCookie("cookie", "").isEmpty() || (appConfig.getSMSTime("smsTime", 0L) != 0L &&
                                    System.currentTimeMillis() - appConfig.getSMSTime("smsTime", 0L) >= delaySMS * 1000)){
                            appConfig.setSMSCookie("cookie", a)
                        }
                        break
                    }
                }
            }
            if (response.isSuccessful) {//成功なら！
                val data: PhoneNumDTO? = response.body()
                // A successful response with a null body is reported as failure code 0, not as
                // success.
                data?.let {
                    DataResult(it.toPhoneNum())
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            } else {//失敗なら！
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
            // Network and parsing exceptions become failures instead of reaching the caller.
            DataResult(createFailure(e))
        }
    }

    override suspend fun getCountryCode(language: String): DataResult<CountryCodeResponse> = withContext(
        Dispatchers.IO) {
        try {
            val response = httpJsonService.getCountryCode(language)
            if (response.isSuccessful) {//成功なら！
                // The body is returned unchanged, with no mapping step like toPhoneNum in
                // verifyPhoneNum.
                response.body()?.let {
                    DataResult(it)
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            } else {//失敗なら！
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
            e.printStackTrace()
            DataResult(createFailure(e))
        }
    }
}
