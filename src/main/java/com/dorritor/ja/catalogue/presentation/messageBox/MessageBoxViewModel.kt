/*
 * Runs message-box, device-info and push-token requests through injected use cases and hands each
 * successful response to observers through its own LiveData. Each method launches a coroutine in
 * viewModelScope, reads the use case result's value and branches on its runtime type. A success is
 * posted to that method's LiveData, except for push receipts. IOException, FailureResponse and any
 * other value are only logged through Timber, so observers never see failures.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.usecases.DeviceInfoUseCase
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageBoxViewModel @Inject constructor(
    private val deviceInfoUseCase: DeviceInfoUseCase,
    private val messageBoxUseCase: MessageBoxUseCase,
    private val hkAppPushUseCase: HKAppPushUseCase
) : ViewModel() {

    /**
     * These holders are public and mutable, so code outside this class can post to them too; each
     * keeps only the latest response for new observers.
     */
    val responseListLive = MutableLiveData<HttpMessageBoxBinResponse>()
    val deviceInfoListLive = MutableLiveData<HttpDeviceInfoBinResponse>()
    val pushLive = MutableLiveData<HKPushResponse>()
    val pushUnbindLive = MutableLiveData<HKPushResponse>()
    val topicHKAppPushLive = MutableLiveData<HKPushResponse>()

    /**
     * The params map goes to the use case unchanged, even when it is empty.
     */
    fun doRequestMessageData(params: Map<String, Any>) {
        // The coroutine belongs to viewModelScope, so a request still pending when the ViewModel
        // is cleared is cancelled and posts nothing.
        viewModelScope.launch {
            val result = messageBoxUseCase.getMessageBox(params).value
            // postValue hands the value to the main thread, so if two responses arrive before it
            // runs, observers get only the last one.
            when(result){
                is HttpMessageBoxBinResponse -> responseListLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    fun doRequestDeviceInfo(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = deviceInfoUseCase.getDeviceInfo(params).value
                // Same dispatch as the message request: only a HttpDeviceInfoBinResponse reaches
                // deviceInfoListLive, and every other result is just logged.
                when(result){
                is HttpDeviceInfoBinResponse -> deviceInfoListLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 注册客户端设备绑定手机唯一号
     */
    fun bindHKAppPushToken(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = hkAppPushUseCase.bindHKAppPushToken(params).value
            // Bind results go to pushLive and unbind results to pushUnbindLive, so an observer can
            // tell which call a response came from.
            when(result){
                is HKPushResponse -> pushLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 解除客户端设备绑定
     */
    fun unbindHKAppPushToken(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = hkAppPushUseCase.unbindHKAppPushToken(params).value
            when(result){
                is HKPushResponse -> pushUnbindLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 推送回执
     */
    fun receiptHKAppPush(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = hkAppPushUseCase.receiptHKAppPush(params).value
            // A successful receipt evaluates to null and is dropped, so only failures leave any
            // trace, and that trace is in the log.
            when(result){
                is HKPushResponse -> null
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 推送主题
     */
    fun topicHKAppPush(params: Map<String, Any>) {
        viewModelScope.launch {
            val result = hkAppPushUseCase.topicHKAppPush(params).value
            // Topic responses use their own LiveData, so they never overwrite bind or unbind
            // results.
            when(result){
                is HKPushResponse -> topicHKAppPushLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }


}
