/*
 * Sends sign-in, account and phone-verification requests through injected use cases and publishes
 * each successful result on its own observable holder. Most public methods launch a coroutine in
 * viewModelScope, call one use-case method and match the returned value by type. The expected
 * response type is posted to the matching holder. An IOException, a FailureResponse or anything
 * else is only written to the Timber log. Observers therefore get nothing when a request fails.
 * doLoginThirdParty instead unwraps its result with getOrNull.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase
import com.dorritor.ec.app.domain.domain.usecases.LoginUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * LoginUseCase arrives under the name simpleRequestUseCase and serves quickLogin, doLogin and
 * doLoginThirdParty; phoneNumUseCase serves both verifyPhoneNum and getCountryCode.
 */
class LoginViewModel @Inject constructor(
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val sliderUseCase: SliderUseCase,
    private val phoneNumUseCase: PhoneNumUseCase,
    private val simpleRequestUseCase: LoginUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val bindLinkageUseCase: BindLinkageUseCase
) : ViewModel() {

    /**
     * quickLogin and doLogin both post here, so an observer cannot tell which call produced a
     * LoginResponse. Like every holder below it is a var, so assigning a new instance would leave
     * observers already registered attached to the previous one.
     */
    var loginResultBean: SingleLiveData<LoginResponse> = SingleLiveData()

    var getUserDataResultBean: SingleLiveData<GetUserDataResponse> = SingleLiveData()

    var bindLinkageResultBean: SingleLiveData<BindLinkageResponse> = SingleLiveData()

    var verifyPhoneNumResultBean: SingleLiveData<PhoneNumResponse> = SingleLiveData()

    var sliderResultBean: SingleLiveData<SliderResponse> = SingleLiveData()

    var sendPhoneCodeResultBean: SingleLiveData<SendPhoneCodeResponse> = SingleLiveData()

    /**
     * getCountryCode alone fills this holder.
     */
    var countryCodeLD: SingleLiveData<CountryCodeResponse> = SingleLiveData()

    /**
     * This holder is filled whenever the use-case result yields a non-null response, rather than
     * through the type match the other methods use.
     */
    var loginThirdPartyResultBean: SingleLiveData<HttpLoginThirdPartyBinResponse> = SingleLiveData()


    fun quickLogin(params: Map<String, String>) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // running at that point posts nothing.
        viewModelScope.launch {
            // The branches are tried in order against the runtime type of value. A null or any
            // unlisted type fails every is check and lands in else, so only a LoginResponse ever
            // reaches observers.
            when (val result = simpleRequestUseCase.quickLogin(params).value) {
                is LoginResponse -> {
                    loginResultBean.postValue(result)
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * doLogin follows the same path as quickLogin and calls a different use-case method with the
     * same string map.
     */
    fun doLogin(params: Map<String, String>) {
        viewModelScope.launch {
            when (val result = simpleRequestUseCase.doLogin(params).value) {
                is LoginResponse -> {
                    loginResultBean.postValue(result)
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * getUserData takes no arguments, so any identity the request needs must already be held by
     * GetUserDataUseCase.
     */
    fun getUserData() {
        viewModelScope.launch {
            when (val result = getUserDataUseCase.getUserData().value) {
                is GetUserDataResponse -> {
                    getUserDataResultBean.postValue(result)
                    Timber.d("getUserData success")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * The full BindLinkageResponse is logged as well as posted, so whatever its toString prints
     * ends up in the debug log.
     */
    fun bindLinkage(params: Map<String, String>) {
        viewModelScope.launch {
            when (val result = bindLinkageUseCase.bindLinkage(params).value) {
                is BindLinkageResponse -> {
                    bindLinkageResultBean.postValue(result)
                    Timber.d("result--------------$result")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * The parameters here are typed Map<String, Any>, unlike the String-only maps used by the
     * sign-in methods.
     */
    fun verifyPhoneNum(params: Map<String, Any>) {
        viewModelScope.launch {
            // The raw value is logged before the type match, so it reaches the log whatever the
            // outcome, successes included.
            val result = phoneNumUseCase.verifyPhoneNum(params).value
            Timber.d("result$result")
            when (result) {
                is PhoneNumResponse -> {
                    verifyPhoneNumResultBean.postValue(result)
                    Timber.d("verifyPhoneNum success")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    fun getSlider(params: Map<String, Any>) {
        viewModelScope.launch {
            // As in verifyPhoneNum, the raw result is logged before matching.
            val result = sliderUseCase.getSlider(params).value
            Timber.d("result$result")
            when (result) {
                is SliderResponse -> {
                    sliderResultBean.postValue(result)
                    Timber.d("getSlider success")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * t is passed to the use case unchanged, ahead of params, and nothing in this class reads it.
     */
    fun sendPhoneCode(t: Long, params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = sendPhoneCodeUseCase.sendPhoneCode(t, params).value) {
                is SendPhoneCodeResponse -> {
                    sendPhoneCodeResultBean.postValue(result)
                    Timber.d("sendPhoneCode success")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    fun getCountryCode() {
        viewModelScope.launch {
            // The current language from LanguageUtil is the only input sent for the country-code
            // lookup, so the returned list depends on it.
            val language = LanguageUtil.getLanguage()
            when (val result = phoneNumUseCase.getCountryCode(language).value) {
                is CountryCodeResponse -> {
                    countryCodeLD.postValue(result)
                    Timber.d("sendPhoneCode success")
                }

                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Third-party sign-in; the response is posted whether the server accepts or refuses the
     * account, so the screen can send an unbound account to phone binding.
     */
    fun doLoginThirdParty(params: Map<String, String>) {
        viewModelScope.launch {
            // Instead of reading value and matching types, this result is unwrapped with
            // getOrNull. Any failure it carries therefore becomes null and drops to the log
            // branch.
            val result = simpleRequestUseCase.doLoginThirdParty(params)
            val response = result.getOrNull()
            if (response != null) {
                loginThirdPartyResultBean.postValue(response)
            } else {
                // Only the exception is logged and loginThirdPartyResultBean receives nothing, so
                // the screen sees no change when the call itself fails.
                Timber.d("Request error: ${result.exceptionOrNull()}")
            }
        }
    }
}
