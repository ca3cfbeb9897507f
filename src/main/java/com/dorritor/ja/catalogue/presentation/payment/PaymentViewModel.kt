/*
 * Sends a WeChat app-pay request through the injected use case on the ViewModel's coroutine scope
 * and hands the outcome to observers through a single-event live data, which gets either the real
 * response or a placeholder.
 */
package com.dorritor.ja.catalogue.presentation.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.domain.entities.wxpay.WechatPayResponse
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentViewModel  @Inject constructor(
    private val productsRequestUseCase: ProductsRequestSitUseCase
): ViewModel() {

    /**
     * Gets one value for each completed wechatAppPay request, posted from the coroutine rather
     * than set directly.
     */
    val wechatPayResponseLive = SingleLiveData<WechatPayResponse>()
    /**
     * 请求微信快捷支付
     */
    fun wechatAppPay(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.wechatAppPay(params).value) {
                is WechatPayResponse -> {
                    wechatPayResponseLive.postValue(result)
                }
                else -> {
                    // Any result that is not a WechatPayResponse, such as an error value, still
                    // gets a placeholder of nulls, false and 0, while the result itself only goes
                    // to the debug log.
                    wechatPayResponseLive.postValue(WechatPayResponse(null, null, null, false, 0))
                    Timber.d("Error: $result")
                }
            }
        }
    }
}
