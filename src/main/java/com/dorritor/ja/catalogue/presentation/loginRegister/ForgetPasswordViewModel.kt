/*
 * Runs the password-recovery and phone-verification requests for a screen. Each public method
 * starts a coroutine in viewModelScope, calls one injected use case, unwraps its value and sorts
 * it with a when on runtime type. A matching response is posted to one SingleLiveData field, an
 * IOException or FailureResponse is only logged, and any other value is logged and replaced by a
 * locally built failed response posted to the same field. The two code checks share
 * validateCodeResultBean and the two password changes share changePasswordBean. No call order is
 * enforced, so requests may overlap and each posts when it finishes.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.usecases.ChangePasswordUseCase
import com.dorritor.ec.app.domain.domain.usecases.EmailCheckUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendEmailCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ec.app.domain.domain.usecases.ValidateEmailCodeUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ForgetPasswordViewModel @Inject constructor(
    private val emailCheckUseCase: EmailCheckUseCase,
    private val phoneNumUseCase: PhoneNumUseCase,
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val sendEmailCodeUseCase: SendEmailCodeUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val sliderUseCase: SliderUseCase,
    private val validateEmailCodeUseCase: ValidateEmailCodeUseCase,
) : ViewModel() {

    /**
     * The result fields are var, so the screen must observe the instance the field currently
     * holds. Assigning a new SingleLiveData here would leave earlier observers attached to the old
     * one, and they would receive nothing more. Each field receives posts only from the methods
     * that name it below.
     */
    var emailCheckBean = SingleLiveData<EmailCheckResponse>()
    var verifyPhoneNumResultBean = SingleLiveData<PhoneNumResponse>()
    var sendEmailCodeBean = SingleLiveData<SendEmailCodeResponse>()
    var sendPhoneCodeResultBean = SingleLiveData<SendPhoneCodeResponse>()
    var changePasswordBean = SingleLiveData<ChangePasswordResponse>()
    var sliderResultBean = SingleLiveData<SliderResponse>()
    var validateCodeResultBean = SingleLiveData<ValidateEmailCodeResponse>()

    /**
     * The value t is passed to the use case unchanged, and this method gives it no further
     * meaning. The call returns at once, and the outcome arrives later through emailCheckBean.
     */
    fun emailCheck(t: Long, params: String) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running at
        // that point posts nothing.
        viewModelScope.launch {
            val result = emailCheckUseCase.emailCheck(t, params).value
            // The use case returns a response or a failure as a plain value rather than throwing.
            // A failed request arrives wrapped and lands in the else branch, which, as in every
            // method here, posts a failed response with the connection-failed message so the
            // screen learns of it.
            when (result) {
                is EmailCheckResponse -> {
                    emailCheckBean.postValue(result)
                    // The treeCount check skips building the log string when no Timber tree is
                    // planted. The same guard wraps every log call in this class.
                    if (Timber.treeCount() > 0) {
                        Timber.d("emailCheck success")
                    }
                }
                is IOException -> {
                    // A network failure is logged and nothing else happens. Because nothing is
                    // posted, an observer of emailCheckBean gets no event for it.
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    // For a server-side failure, the code and body go to the log, and likewise
                    // nothing is posted.
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failed response built here takes the connection_failed text, fetched
                    // through LanguageUtil at the moment of failure, as its first argument,
                    // followed by null, null, false and 0.
                    emailCheckBean.postValue(EmailCheckResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }

        }
    }

    fun verifyPhoneNum(params: Map<String, Any>) {
        viewModelScope.launch {
            // The use case takes the parameter map directly, and its wrapped result is unwrapped
            // through value before the type check.
            val result = phoneNumUseCase.verifyPhoneNum(params).value
            if (Timber.treeCount() > 0) {
                // The whole result is logged before the type check. Any failure therefore appears
                // twice in the log: once here and once in its own branch.
                Timber.d("result$result")
            }
            when (result) {
                is PhoneNumResponse -> {
                    verifyPhoneNumResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("verifyPhoneNum success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // Unlike the other failed responses in this class, this one passes emptyList()
                    // rather than null as its third argument.
                    verifyPhoneNumResultBean.postValue(PhoneNumResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, emptyList(), false, 0))
                }
            }
        }
    }

    fun getSlider(params: Map<String, Any?>) {
        viewModelScope.launch {
            // The nullable value map is cast to Map<String, Any> before the call. Generic erasure
            // means the cast is not checked at run time, so entries whose values are null reach
            // the use case as they are.
            val result = sliderUseCase.getSlider(params as Map<String, Any>).value
            if (Timber.treeCount() > 0) {
                Timber.d("result$result")
            }
            when (result) {
                is SliderResponse -> {
                    // Only a SliderResponse reaches sliderResultBean this way. Every other result
                    // either stays in the log or becomes the failed response built below.
                    sliderResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("getSlider success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failed response has the same shape as the other fallbacks: the localized
                    // text, then null, null, false and 0.
                    sliderResultBean.postValue(SliderResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    fun sendEmailCode(params: Map<String, Any?>) {
        viewModelScope.launch {
            // The map is cast in the same way as in getSlider. A SendEmailCodeResponse lands in
            // sendEmailCodeBean.
            val result = sendEmailCodeUseCase.sendEmailCode(params as Map<String, Any>).value
            when (result) {
                is SendEmailCodeResponse -> {
                    sendEmailCodeBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("sendEmailCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // An observer of sendEmailCodeBean sees this failed response only for results
                    // of unknown type, never for an IOException or FailureResponse.
                    sendEmailCodeBean.postValue(SendEmailCodeResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    fun sendPhoneCode(t: Long, params: Map<String, Any?>) {
        viewModelScope.launch {
            // t and the cast map are handed to the use case together. Results land in
            // sendPhoneCodeResultBean.
            val result = sendPhoneCodeUseCase.sendPhoneCode(t, params as Map<String, Any>).value
            when (result) {
                is SendPhoneCodeResponse -> {
                    sendPhoneCodeResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("sendPhoneCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failed response follows the common pattern: message first, then null,
                    // null, false and 0.
                    sendPhoneCodeResultBean.postValue(SendPhoneCodeResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    fun validateEmailCode(params: Map<String, Any?>) {
        viewModelScope.launch {
            // params keeps its nullable value type here and is passed without a cast.
            val result = validateEmailCodeUseCase.validateEmailCode(params).value
            when (result) {
                is ValidateEmailCodeResponse -> {
                    validateCodeResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("validateCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The second argument here is an empty string rather than null, so this failed
                    // response holds "" in that position. validatePhoneCode builds exactly the
                    // same one.
                    validateCodeResultBean.postValue(ValidateEmailCodeResponse(LanguageUtil.getLanguageString(R.string.connection_failed), "", null, false, 0))
                }
            }
        }
    }

    fun validatePhoneCode(params: Map<String, Any?>) {
        viewModelScope.launch {
            // Phone validation is served by validateEmailCodeUseCase and expects a
            // ValidateEmailCodeResponse. Because the result is checked with is, any other response
            // type would fall into the unknown-error branch and post a failed response.
            val result = validateEmailCodeUseCase.validatePhoneCode(params).value
            when (result) {
                is ValidateEmailCodeResponse -> {
                    // This posts to the same field as validateEmailCode. If both requests are in
                    // flight, the observer receives their results in completion order, and nothing
                    // in the value marks which check it came from.
                    validateCodeResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("validateCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failed response is identical to the one in validateEmailCode, so a
                    // failure here cannot be told apart from a failure of the email check.
                    validateCodeResultBean.postValue(ValidateEmailCodeResponse(LanguageUtil.getLanguageString(R.string.connection_failed), "", null, false, 0))
                }
            }
        }
    }

    fun changePassword(params: Map<String, Any?>) {
        viewModelScope.launch {
            // Only a ChangePasswordResponse is posted on success, and unlike the other methods
            // this branch writes no success log line.
            val result = changePasswordUseCase.changePassword(params).value
            when (result) {
                is ChangePasswordResponse -> changePasswordBean.postValue(result)
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failed response for an unknown result is built with the
                    // connection_failed text, then null, null, false and 0.
                    changePasswordBean.postValue(ChangePasswordResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    fun changePasswordByPhone(params: Map<String, Any?>) {
        viewModelScope.launch {
            // This mirrors changePassword but calls changePasswordByPhone. Both methods feed
            // changePasswordBean, so an observer handles both routes in one place.
            val result = changePasswordUseCase.changePasswordByPhone(params).value
            when (result) {
                is ChangePasswordResponse -> changePasswordBean.postValue(result)
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d(
                            "Request error: code: ${result.code}, body:${result.body}"
                        )
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                    // The failure response is identical to the one in changePassword, so the
                    // observer sees the same failed value whichever route was taken.
                    changePasswordBean.postValue(ChangePasswordResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }
}
