/*
 * Runs the registration screen's server requests as coroutines in the ViewModel's scope and hands
 * successful results to the UI through observable holders. Each public method launches one
 * coroutine, calls a single use case, reads the `.value` of what it returns and branches on that
 * value's runtime type. Only a result of the expected response type is posted to that method's own
 * holder. IOException, FailureResponse and anything else, null included, are only logged, so
 * observers are never told of a failure. Calls are independent: repeating a call starts another
 * coroutine without cancelling the earlier one, and results post in the order they finish.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.RegisteredUseCase
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * All nine use cases come in through constructor injection. Each backs one method, except that
 * phoneNumUseCase serves both verifyPhoneNum and getCountryCode, and verificationCodeUseCase
 * serves both verificationCode and verificationPhoneCode.
 */
class RegisterViewModel @Inject constructor(
    private val phoneNumUseCase: PhoneNumUseCase,
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val verificationCodeUseCase: VerificationCodeUseCase,
    private val registeredUseCase: RegisteredUseCase,
    private val sliderUseCase: SliderUseCase,
    private val saveContactUseCase: SaveContactUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val bindLinkageUseCase: BindLinkageUseCase,
    private val hkAppPushUseCase: HKAppPushUseCase
): ViewModel() {

    /**
     * Each result holder below is written only from the success branch of its method, so a holder
     * that never changes means the request failed or has not finished yet.
     */
    var verifyPhoneNumResultBean: SingleLiveData<PhoneNumResponse> =
        SingleLiveData<PhoneNumResponse>()

    var sendPhoneCodeResultBean: SingleLiveData<SendPhoneCodeResponse> =
        SingleLiveData<SendPhoneCodeResponse>()

    /**
     * Shared by verificationCode and verificationPhoneCode, so an observer cannot tell from the
     * posted value alone which of the two calls produced it.
     */
    var verificationCodeResultBean: SingleLiveData<VerificationCodeResponse> =
        SingleLiveData<VerificationCodeResponse>()

    var registeredResultBean: SingleLiveData<RegisteredResponse> =
        SingleLiveData<RegisteredResponse>()

    var sliderResultBean: SingleLiveData<SliderResponse> =
        SingleLiveData<SliderResponse>()

    var saveContactResultBean: SingleLiveData<SaveContactResponse> =
        SingleLiveData()

    var bindLinkageResultBean: SingleLiveData<BindLinkageResponse> =
        SingleLiveData<BindLinkageResponse>()

    /**
     * Filled by getCountryCode with the list fetched for the language that was current when the
     * call was made.
     */
    var countryCodeLD = SingleLiveData<CountryCodeResponse>()
    var getUserDataResultBean =
        SingleLiveData<GetUserDataResponse>()

    /**
     * A plain MutableLiveData rather than a SingleLiveData. As with any LiveData, it keeps its
     * last value and delivers it to each observer that starts observing later.
     */
    val pushLive = MutableLiveData<HKPushResponse>()

    /**
     * Sends the params map unchanged to phoneNumUseCase. A PhoneNumResponse result is posted to
     * verifyPhoneNumResultBean.
     */
    fun verifyPhoneNum(params: Map<String, Any>) {
        viewModelScope.launch {
            // `.value` is read once, right after the use-case call returns. Whatever it holds at
            // that moment is the only result handled, and nothing waits for a later value.
            val result = phoneNumUseCase.verifyPhoneNum(params).value
            // Logs the whole result before dispatch, including failures and null, so each call
            // leaves at least one log line.
            Timber.d("result" + "$result")
            when (result) {
                is PhoneNumResponse -> {
                    verifyPhoneNumResultBean.postValue(result)
                    Timber.d("verifyPhoneNum success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    // Catches null as well as unexpected types, because null matches none of the
                    // `is` checks above. A null value therefore logs "Unknown error: null".
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Same flow as verifyPhoneNum, but it goes through sliderUseCase and a SliderResponse is
     * posted to sliderResultBean.
     */
    fun getSlider(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = sliderUseCase.getSlider(params).value
            Timber.d("result" + "$result")
            when (result) {
                is SliderResponse -> {
                    sliderResultBean.postValue(result)
                    Timber.d("getSlider success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * `t` is passed through untouched as the first argument to sendPhoneCode, ahead of the params
     * map. A SendPhoneCodeResponse is posted to sendPhoneCodeResultBean.
     */
    fun sendPhoneCode(t: Long, params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = sendPhoneCodeUseCase.sendPhoneCode(t, params).value) {
                is SendPhoneCodeResponse -> {
                    sendPhoneCodeResultBean.postValue(result)
                    Timber.d("sendPhoneCode success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Calls verificationCodeUseCase.verificationCode. On success it posts to the holder that
     * verificationPhoneCode also uses.
     */
    fun verificationCode(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = verificationCodeUseCase.verificationCode(params).value
            when (result) {
                is VerificationCodeResponse -> {
                    verificationCodeResultBean.postValue(result)
                    Timber.d("verificationCode success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Same flow as verificationCode, but it calls verificationPhoneCode on the use case. Success
     * posts to the same verificationCodeResultBean and writes the same success log line.
     */
    fun verificationPhoneCode(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = verificationCodeUseCase.verificationPhoneCode(params).value
            when (result) {
                is VerificationCodeResponse -> {
                    verificationCodeResultBean.postValue(result)
                    Timber.d("verificationCode success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }


    /**
     * Posts a RegisteredResponse to registeredResultBean. Any other outcome is only logged, so a
     * failed registration leaves that holder unchanged.
     */
    fun registered(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = registeredUseCase.registered(params).value
            when (result) {
                is RegisteredResponse -> {
                    registeredResultBean.postValue(result)
                    Timber.d("registered success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Unlike most methods here, the success branch posts without writing a log line, so a
     * successful save shows no trace in the logs.
     */
    fun saveContact(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = saveContactUseCase.saveContact(params).value
            when (result) {
                is SaveContactResponse -> {
                    saveContactResultBean.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Takes a String-to-String map, where the other request methods take String-to-Any. Callers
     * therefore cannot pass non-string values here.
     */
    fun bindLinkage(params: Map<String, String>) {
        viewModelScope.launch {
            val result = bindLinkageUseCase.bindLinkage(params).value
            when (result) {
                is BindLinkageResponse -> {
                    bindLinkageResultBean.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Needs no arguments, because the language code comes from LanguageUtil.getLanguage() at the
     * moment of the call. If the language changes, getCountryCode must be called again to refresh
     * countryCodeLD.
     */
    fun getCountryCode() {
        viewModelScope.launch {
            when (val result =
                phoneNumUseCase.getCountryCode(LanguageUtil.getLanguage()).value) {
                is CountryCodeResponse -> {
                    countryCodeLD.postValue(result)
                    Timber.d("sendPhoneCode success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Calls the use case with no parameters and posts a GetUserDataResponse to
     * getUserDataResultBean.
     */
    fun getUserData() {
        viewModelScope.launch {
            val result = getUserDataUseCase.getUserData().value
            when (result) {
                is GetUserDataResponse -> {
                    getUserDataResultBean.postValue(result)
                    Timber.d("getUserData success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Registers a push token through hkAppPushUseCase. Success goes to pushLive, the only holder
     * here that is a plain MutableLiveData.
     */
    fun bindHKAppPushToken(params: Map<String, Any>){
        viewModelScope.launch {
            val result = hkAppPushUseCase.bindHKAppPushToken(params).value
            when (result) {
                is HKPushResponse -> {
                    // postValue hands the value to the main thread. If two posts land before the
                    // main thread runs, only the later one reaches observers.
                    pushLive.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + result.code + ", body" + ":" + result.body)
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }
}
