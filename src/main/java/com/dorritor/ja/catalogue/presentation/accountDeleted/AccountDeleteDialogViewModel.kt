/*
 * Runs the requests behind the account-deletion dialog and hands their typed results to the screen
 * through five observable fields. Each call launches its own coroutine, takes the use case
 * result's value and branches on its runtime type, so one wrapper carries either the expected
 * response or an error object. The methods are independent: none reads another's field, and
 * nothing here enforces an order between them, such as sending a code before deleting.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.usecases.AccountDeleteUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Drives the account-deletion dialog: each public method starts one request on viewModelScope and,
 * only on success, posts the typed response to its own SingleLiveData; a failure is logged and,
 * except in accountDelete, which posts a failed response, nothing is posted, so observers get no
 * error signal.
 */
class AccountDeleteDialogViewModel @Inject constructor(
    private val phoneNumUseCase: PhoneNumUseCase,
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val sliderUseCase: SliderUseCase,
    private val accountDeleteUseCase: AccountDeleteUseCase,
) : ViewModel() {

    /**
     * There is one field per request. They are var, so assigning a new SingleLiveData after the
     * screen has subscribed leaves its observers on the old object, which then never receives
     * another post.
     */
    var sliderResultBean = SingleLiveData<SliderResponse>()
    var sendPhoneCodeResultBean = SingleLiveData<SendPhoneCodeResponse>()
    var verifyPhoneNumResultBean = SingleLiveData<PhoneNumResponse>()
    var accountDeleteResultBean = SingleLiveData<AccountDeleteResponse>()
    /**
     * Only getCountryCode posts to this field.
     */
    var countryCodeLD=SingleLiveData<CountryCodeResponse>()


    /**
     * params goes to the use case unchanged, and its keys are not checked here. Overlapping calls
     * each launch their own coroutine, so results post in the order the requests finish, not the
     * order they were made.
     */
    fun verifyPhoneNum(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = phoneNumUseCase.verifyPhoneNum(params).value
            // Logging before the branch puts every outcome in the debug log, success included,
            // through its toString.
            Timber.d("result$result")
            // The is checks run top to bottom, with the success type first and IOException before
            // FailureResponse. A null value matches no is check and falls to else.
            when (result) {
                is PhoneNumResponse -> {
                    // 处理成功响应
                    verifyPhoneNumResultBean.postValue(result)
                    Timber.d("verifyPhoneNum success")
                }

                is IOException -> {
                    // 处理网络错误
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    // 处理请求错误
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    // 处理其他未知错误
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }


    /**
     * This follows the same flow as verifyPhoneNum. On success the SliderResponse is posted to
     * sliderResultBean with no success log line.
     */
    fun getSlider(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = sliderUseCase.getSlider(params).value
            Timber.d("result$result")
            when (result) {
                is SliderResponse -> {
                    // 处理成功响应
                    sliderResultBean.postValue(result)
                }

                is IOException -> {
                    // 处理网络错误
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    // 处理请求错误
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    // 处理其他未知错误
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }


    fun sendPhoneCode(timestamp: Long, params: Map<String, Any>) {
        viewModelScope.launch {
            // timestamp travels to the use case beside params and is not otherwise used here. The
            // raw result is not logged before branching, so only the matched branch logs.
            val result = sendPhoneCodeUseCase.sendPhoneCode(timestamp, params).value
            when (result) {
                is SendPhoneCodeResponse -> {
                    // 处理成功响应
                    sendPhoneCodeResultBean.postValue(result)
                    Timber.d("sendPhoneCode success")
                }

                is IOException -> {
                    // 处理网络错误
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    // 处理请求错误
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    // 处理其他未知错误
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }


    /**
     * An AccountDeleteResponse is posted as it comes. A failed request arrives wrapped, in the else
     * branch, and posts a failed response with the connection-failed message, so the dialog turns
     * Next back on and says so.
     */
    fun accountDelete(params: Map<String, Any>) {
        viewModelScope.launch {
            // The raw result is not logged before branching. Only accountDeleteResultBean receives
            // posts from here.
            val result = accountDeleteUseCase.accountDelete(params).value
            // 处理结果
            when (result) {
                is AccountDeleteResponse -> {
                    // 处理成功响应
                    accountDeleteResultBean.postValue(result)
                    Timber.d("accountDelete success")
                }

                is IOException -> {
                    // 处理网络错误
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    // 处理请求错误
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    // 处理其他未知错误
                    Timber.d("Unknown error: $result")
                    // A null value, or any object that is not an AccountDeleteResponse,
                    // IOException or FailureResponse, lands here. It posts an
                    // AccountDeleteResponse built from the localized connection-failed text, null,
                    // null, false and 0. An IOException or FailureResponse only logs and posts
                    // nothing.
                    accountDeleteResultBean.postValue(AccountDeleteResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    /**
     * This method takes no arguments, and its request is keyed only by the app language.
     */
    fun getCountryCode() {
        viewModelScope.launch {
            // 处理结果
            val language = LanguageUtil.getLanguage()
            // The language is read from LanguageUtil when the coroutine runs, so a later language
            // change does not alter this request. Another call is needed to refresh countryCodeLD.
            val result = phoneNumUseCase.getCountryCode(language).value
            when (result) {
                is CountryCodeResponse -> {
                    // 处理成功响应
                    countryCodeLD.postValue(result)
                    Timber.d("sendPhoneCode success")
                }

                is IOException -> {
                    // 处理网络错误
                    Timber.d("Network error: ${result.message}")
                }

                is FailureResponse -> {
                    // 处理请求错误
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }

                else -> {
                    // 处理其他未知错误
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }


}
