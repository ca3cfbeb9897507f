/*
 * Loads category codes, product corner badges and CMS configuration for a commodity list screen,
 * and exposes each result through its own live data holder. Each request method launches a
 * coroutine in viewModelScope, reads the value returned by a use case and branches on its runtime
 * type. Only a successful result is published. IOException, FailureResponse or any other value is
 * just logged, so observers receive nothing on failure.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class CommodityListViewModel @Inject constructor(
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase
) : ViewModel() {
    val categoryCodesData = SingleLiveData<CategoryCodesDTO>()
    var params = SearchBody()
    var isShowingBarrage = MutableLiveData<Boolean>()
    val cornerLive = SingleLiveData<ProductCornerResponse>() //获取商品角标标记 角标数据
    val cmsConfigData = SingleLiveData<HttpCmsConfigBean>()

    init {
        // The flag is true for any app-wide value except -1; for example, 0 gives true and -1
        // gives false. postValue delivers the flag later on the main thread rather than
        // immediately.
        isShowingBarrage.postValue(AndroidKotlinCleanMVVMApp.showingBarrage != -1)
    }

    fun getCategoryCode(code: String) {
        viewModelScope.launch {
            // A value matching none of the listed types falls through to the else branch and is
            // only logged.
            when (val result = searchRequestUseCase.getCategoryCodes(code).value) {
                is CategoryCodesDTO -> {
                    // Direct assignment needs the main thread. viewModelScope dispatches on
                    // Dispatchers.Main.immediate, so this holds inside the launch.
                    categoryCodesData.value = result
                    Timber.d("resp ->$result")
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    fun getProductCorner() {
        viewModelScope.launch {
            // Unlike the other two methods, success here uses postValue, which defers delivery to
            // a later main-thread pass.
            when (val result = productsRequestUseCase.getProductCorner().value) {
                is ProductCornerResponse -> cornerLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // The language is read each time this is called, so a language change only affects
            // later requests.
            when (val result = cmsConfigRequestUseCase.getCmsConfig(timestamp, LanguageUtil.getLanguage()).value) {
                is HttpCmsConfigBean -> {
                    Timber.d("cms json  resultVal $result ")
                    cmsConfigData.value = result
                }
                is IOException -> Log.d("test", "Network error: ${result.message}")
                is FailureResponse -> Log.d("test", "Request error: code: ${result.code}, body:${result.body}")
                else -> Log.d("test", "Unknown error: $result")
            }
        }
    }

}
