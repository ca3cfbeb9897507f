/*
 * Requests order data and CMS configuration through injected use cases, each in its own coroutine
 * on viewModelScope. Each method branches on the runtime type of the use case result's value. A
 * success object is published to LiveData, while network, request and other failures are only
 * logged with Timber. The two calls share no state and need no order.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.accountDelete.GetOrderResponse
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.GetOrderUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class AccountDeletedViewModel @Inject constructor(
    private val getOrderUseCase: GetOrderUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
): ViewModel() {

    /**
     * Receives only GetOrderResponse values, so any failure leaves its last value unchanged.
     */
    var getOrderResultBean: SingleLiveData<GetOrderResponse> = SingleLiveData()
    /**
     * Declared nullable but only ever assigned a non-null bean, so it stays null until the first
     * successful request.
     */
    val cmsConfigData = MutableLiveData<HttpCmsConfigBean?>()

    fun getOrder(){
        viewModelScope.launch {
            val orderResponse = getOrderUseCase.getOrder().value
            // The else branch also catches a null value, which is logged as an unknown error.
            when(orderResponse){
                is GetOrderResponse ->{
                    // postValue queues the update for the main thread, so observers see it after
                    // this coroutine step rather than immediately.
                    getOrderResultBean.postValue(orderResponse)
                }
                is IOException ->{
                    Timber.d("Network error: ${orderResponse.message}")
                }
                is FailureResponse ->{
                    Timber.d("Request error: code: ${orderResponse.code}, body:${orderResponse.body}")
                }
                else ->{
                    Timber.d("Unknown error: $orderResponse")
                }
            }
        }
    }

    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // Read on every call, so a language change since the last request is reflected in the
            // next one.
            val lanKey = LanguageUtil.getLanguage()
            when (val result = cmsConfigRequestUseCase.getCmsConfig(timestamp,lanKey).value) {
                is HttpCmsConfigBean -> {
                    // Direct assignment is allowed because viewModelScope runs on the main
                    // dispatcher.
                    cmsConfigData.value = result
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }
}
