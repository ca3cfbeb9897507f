package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

// Loads Certona, recommendation and collect data and posts the results to live data.
class ProductDetailViewModel(
    private val certonaUseCase: CertonaUseCase,
    private val collectRequestUseCase: CollectRequestUseCase
) : ViewModel() {

    fun getCertonaItemIdList(id: String?) {
        viewModelScope.launch {
            // A null id is sent as an empty string, so the request always goes out. On success the
            // response is posted to certonaProductIdList. Anything other than a
            // CertonaItemResponse is only logged, and the live data keeps its last value.
            when (val result = certonaUseCase.getCertonaforPro(CertonaUtils.getTrackingId(), "APPPRODUCT", "product1_rr", "product", id ?: "", "json")) {
                is CertonaItemResponse -> this@ProductDetailViewModel.certonaProductIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getNewCertonaProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            // The params list is passed through unchanged. An empty list still triggers the
            // request.
            when (val result = certonaUseCase.getSpuList(params)) {
                is NewCertonaProductListResponse -> this@ProductDetailViewModel.newCertonaProductList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getCertonaItemIdDialogList(id: String?) {
        viewModelScope.launch {
            // Uses the same call as getCertonaItemIdList, but with the add-to-cart scheme and
            // context. The result goes to the dialog list, so the page list and the dialog list
            // never overwrite each other.
            when (val result = certonaUseCase.getCertonaforPro(CertonaUtils.getTrackingId(), "APPPRODUCT", "addtocart1_rr", "addtocart_op", id ?: "", "json")) {
                is CertonaItemResponse -> this@ProductDetailViewModel.certonaProductIdDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * The default schema is "association_view". Every argument has a default, so a bare call
     * requests with an empty product id and empty genders.
     */
    fun getRecoPFItemIdList(schema: String = "association_view", productId: String = "", productGenders: String = "") {
        viewModelScope.launch {
            when (val result = certonaUseCase.getRecoPF(schema, productId, productGenders)) {
                is RecoPFResponse -> this@ProductDetailViewModel.recoPFItemIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * This differs from getRecoPFItemIdList only in its "association_purchase" default and in
     * posting to the dialog live data.
     */
    fun getRecoPFItemIdDialogList(schema: String = "association_purchase", productId: String = "", productGenders: String = "") {
        viewModelScope.launch {
            when (val result = certonaUseCase.getRecoPF(schema, productId, productGenders)) {
                is RecoPFResponse -> this@ProductDetailViewModel.recoPFItemIdDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getNewCertonaDialogList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params)) {
                is NewCertonaProductListResponse -> this@ProductDetailViewModel.newCertonaDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Same pattern as the Certona loaders, but the results go to collectResponseListLive. Failures
     * are logged at debug level rather than error. A FailureResponse is logged with its code and
     * body instead of falling to the unknown branch.
     */
    fun doRequestCollectData(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = collectRequestUseCase.getCollectData(params)) {
                is HttpCollectBinResponse -> collectResponseListLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

}
