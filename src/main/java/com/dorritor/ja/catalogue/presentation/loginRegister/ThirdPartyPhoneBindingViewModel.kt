/*
 * Connects a screen to the use cases for phone-number verification, slider retrieval and checking,
 * sending and checking codes, third-party phone binding, saving contacts and linkage binding, and
 * runs each call in viewModelScope. Two styles sit side by side. The fire-and-forget methods post
 * only successful responses into the shared SingleLiveData fields and only log failures, so
 * observers of those fields never hear about an error. The four methods at the end instead return
 * a new LiveData on each call, built by resourceOf, which goes from Loading to either Success or
 * Error. No call order is enforced, and each launch runs on its own.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResp
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ec.app.domain.domain.usecases.ThirdPhoneBindingUseCase
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase
import com.dorritor.ja.catalogue.common.Resource
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The injector supplies one use case per remote operation. Apart from the result fields below, the
 * class holds no state. When the ViewModel is cleared, viewModelScope cancels any request that is
 * still running.
 */
class ThirdPartyPhoneBindingViewModel @Inject constructor(
    private val phoneNumUseCase: PhoneNumUseCase,
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val verificationCodeUseCase: VerificationCodeUseCase,
    private val thirdPhoneBindingUseCase: ThirdPhoneBindingUseCase,
    private val sliderUseCase: SliderUseCase,
    private val saveContactUseCase: SaveContactUseCase,
    private val bindLinkageUseCase: BindLinkageUseCase
) : ViewModel() {

    /**
     * Each ResultBean field is written only by its matching fire-and-forget method below, and only
     * with a response of the expected type. Because postValue is used, the write can come from the
     * coroutine without being on the main thread.
     */
    var verifyPhoneNumResultBean: SingleLiveData<PhoneNumResponse> = SingleLiveData()
    var sendPhoneCodeResultBean: SingleLiveData<SendPhoneCodeResponse> = SingleLiveData()
    var verificationCodeResultBean: SingleLiveData<VerificationCodeResponse> = SingleLiveData()
    var thirdPartyPhoneBindingResultBean: SingleLiveData<ThirdPhoneBindingResponse> = SingleLiveData()
    var sliderResultBean: SingleLiveData<SliderResponse> = SingleLiveData()
    var saveContactResultBean: SingleLiveData<SaveContactResponse> = SingleLiveData()
    var bindLinkageResultBean: SingleLiveData<BindLinkageResponse> = SingleLiveData()



    // 验证手机号码
    fun verifyPhoneNum(params: Map<String, Any>) {
        viewModelScope.launch {
            // The use case result is unwrapped with value and then dispatched on its runtime type,
            // so this one variable may hold a response, an IOException, a FailureResponse or
            // anything else.
            val result = phoneNumUseCase.verifyPhoneNum(params).value
            // Guarding each log with treeCount means the interpolated string is never built when
            // no Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.d("result$result")
            }
            // Only the first branch touches verifyPhoneNumResultBean. The other three only log, so
            // the screen gets no signal for a network error, a server rejection with its code and
            // body, or any other value.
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
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // 获取滑块
    fun getSlider(params: Map<String, Any>) {
        viewModelScope.launch {
            // The type dispatch matches verifyPhoneNum. A SliderResponse is posted whatever its
            // success flag says, whereas fqOK treats success other than true as an error.
            val result = sliderUseCase.getSlider(params).value
            if (Timber.treeCount() > 0) {
                Timber.d("result$result")
            }
            when (result) {
                is SliderResponse -> {
                    sliderResultBean.postValue(result)
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // 绑定第三方-发送验证码
    fun sendPhoneCode(t: Long, params: Map<String, Any>) {
        // Here the caller chooses t and it is passed through unchanged; sendCode below always
        // fills it with the current time in milliseconds.
        viewModelScope.launch {
            when (val result =
                sendPhoneCodeUseCase.sendPhoneCode(
                    t,
                    params
                ).value) {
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
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // 验证验证码
    fun verificationCode(params: Map<String, Any>) {
        viewModelScope.launch {
            // Any VerificationCodeResponse is posted as it is, so the observer must interpret its
            // contents.
            when (val result = verificationCodeUseCase.verificationCode(params).value) {
                is VerificationCodeResponse -> {
                    verificationCodeResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("verificationCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // 第三方绑定手机号码
    fun thirdPartyPhoneBinding(params: Map<String, Any>) {
        viewModelScope.launch {
            // This uses the same use case as registerBind, but reports only through
            // thirdPartyPhoneBindingResultBean and drops failures after logging them.
            val result = thirdPhoneBindingUseCase.thirdPhoneBinding(params).value
            when (result) {
                is ThirdPhoneBindingResponse -> {
                    thirdPartyPhoneBindingResultBean.postValue(result)
                    if (Timber.treeCount() > 0) {
                        Timber.d("verificationCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // 保存联系人信息
    fun saveContact(params: Map<String, Any>) {
        viewModelScope.launch {
            // A SaveContactResponse is posted without a log line; the failure branches follow the
            // same pattern as the methods above.
            val result = saveContactUseCase.saveContact(params).value
            when (result) {
                is SaveContactResponse -> {
                    saveContactResultBean.postValue(result)
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${result.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $result")
                    }
                }
            }
        }
    }

    // bind linkage
    fun bindLinkage(params: MutableMap<String, String>) {
        viewModelScope.launch {
            // params is a MutableMap<String, String>, unlike the Map<String, Any> the other
            // methods take, and it goes to the use case as it is.
            val result = bindLinkageUseCase.bindLinkage(params).value
            when (result) {
                is BindLinkageResponse -> {
                    bindLinkageResultBean.postValue(result)
                }
                is IOException -> {
                    // These logs have no treeCount guard. With no tree planted, Timber discards
                    // them, but the message string is still built.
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

    // 滑块取 key：成功时带回第一条 resp（hexifyKey）
    fun fqSlider(params: Map<String, Any?>): LiveData<Resource<SliderResp>> =
        resourceOf({ sliderUseCase.getSlider(params.filterValues { it != null }.mapValues { it.value!! }) },
            { success == true }, { msg }, { resp?.firstOrNull() })

    // 滑块校验：只有服务端回 success 才算通过
    fun fqOK(params: Map<String, Any>): LiveData<Resource<SliderResponse>> =
        resourceOf({ sliderUseCase.getSlider(params) }, { success == true }, { msg }, { this })

    // 发送验证码
    fun sendCode(params: Map<String, Any>): LiveData<Resource<SendPhoneCodeResponse>> =
        resourceOf({ sendPhoneCodeUseCase.sendPhoneCode(Date().time, params) }, { success == true }, { msg }, { this })

    // 注册并绑定第三方帐号
    fun registerBind(params: Map<String, Any>): LiveData<Resource<ThirdPhoneBindingResponse>> =
        resourceOf({ thirdPhoneBindingUseCase.thirdPhoneBinding(params) }, { success == true }, { msg }, { this })

    /**
     * Posts Loading, then Success with [data] of a response whose [ok] holds, else Error with the
     * response's [msg] or the failure's message.
     */
    private fun <R, T> resourceOf(
        call: suspend () -> DataResult<R>,
        ok: R.() -> Boolean,
        msg: R.() -> Any?,
        data: R.() -> T?
    ): LiveData<Resource<T>> {
        // Starting at Loading lets an observer that attaches right away show progress before the
        // request finishes. A new LiveData is made on every call, so each fqSlider, fqOK, sendCode
        // and registerBind call has its own stream and shares nothing with the ResultBean fields.
        val resource = MutableLiveData<Resource<T>>(Resource.Loading)
        viewModelScope.launch {
            // If the ViewModel is cleared while the call is suspended, the coroutine is cancelled
            // and no final state is posted, so the LiveData stays at Loading. For fqSlider,
            // null-valued params are dropped before the call, so {a=1, b=null} is sent as {a=1},
            // and the !! after filterValues cannot throw.
            val result = call()
            // A null response sends the outcome to the Error branch, which then takes its message
            // from exceptionOrNull.
            val response = result.getOrNull()
            // For fqSlider, success = true with resp = [a, b] posts Success(a), and an empty resp
            // posts Success(null). A response with success = false and msg "expired" posts
            // Error("expired"). A null success also fails the check, because == true treats null
            // as false. With no response and an exception whose message is "timeout", the result
            // is Error("timeout"). A rejected response with a null msg falls back to
            // exceptionOrNull, so the Error can carry a null message.
            resource.postValue(
                if (response != null && response.ok()) Resource.Success(response.data())
                else Resource.Error(response?.msg()?.toString() ?: result.exceptionOrNull()?.message)
            )
        }
        // The LiveData is returned before the coroutine finishes. Callers must observe this exact
        // instance to get the outcome, and calling again starts a separate request.
        return resource
    }

}
