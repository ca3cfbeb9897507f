package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase

import java.io.IOException

import kotlinx.coroutines.launch

import timber.log.Timber

// Coroutine-based requests for styling books and hints, shopping cart actions, collect likes
// and temporary orders; results are published to the live data that the screen observes.
class ProductDetailViewModel(
    private val productsRequestUseCase: ProductsRequestSitUseCase
) : ViewModel() {

    /**
     * Each call launches a new coroutine, so repeated taps send repeated requests with no
     * deduplication.
     */
    fun doInsetLike(params: Map<String, Any>) {
        viewModelScope.launch {
            // The use case returns either a typed response or an error object; only the response
            // type is published, every other result is only logged.
            when (val res = productsRequestUseCase.insetLike(params)) {
                is HttpRemoveCollectBinResponse -> {
                    // Both live data get the same response; setting value here is allowed because
                    // viewModelScope launches on the main dispatcher.
                    insetCollectResponseListLive.value = res
                    insetCollectLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    fun doRemoveLike(pid: String) {
        viewModelScope.launch {
            when (val res = productsRequestUseCase.removeCollect(pid)) {
                is HttpRemoveCollectBinResponse -> {
                    // postValue queues the update to the main thread, so a second post before it
                    // runs leaves only the later response visible to observers.
                    removeCollectResponseListLive.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    fun addShoppingCar(shopCar: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getAddShoppingCar(shopCar)) {
                is HttpAddCarResponse -> {
                    // Failures never update this live data, so observers see no change on a failed
                    // add.
                    productsShoppingCarBooleanLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    fun getShoppingCarNum(){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getShoppingCarNum()) {
                is Int -> {
                    productsShoppingCarNumLiveData.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    /**
     * Results of ordinary temporary orders go to productsCreateTempOrderLiveData, while deposit
     * orders below go to getOrdersPreSaleLiveData, so each screen path observes its own stream.
     */
    fun getCreateTempOrders(createOrder: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getCreateTempOrder(createOrder)) {
                is HttpCreateTempOrdersResponse -> {
                    productsCreateTempOrderLiveData.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    fun getCreateTempOrdersFromDeposit(createOrder: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getCreateTempOrdersFromDeposit(createOrder)) {
                is HttpCreateTempOrdersResponse -> {
                    getOrdersPreSaleLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    fun getStylingBookAndHint(oms_productCode: Map<String, Any>) {
        // Work is cancelled with viewModelScope when the view model is cleared, and no live data
        // is updated after that.
        viewModelScope.launch {
            when(val res = productsRequestUseCase.getOfficialStylingAndStylingHint(oms_productCode)){
                is HttpOfficialStylingAndHintResponse -> {
                    // Only the first element of resp is read; an empty resp returns without
                    // touching either live data, so the screen keeps any earlier styling values.
                    if (res.resp.isNotEmpty()) {
                        stylingBookLiveData.value = res.resp[0].officialStyling
                        stylingHintLiveData.value = res.resp[0].staffStyling
                    }

                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }
        }
    }

}
