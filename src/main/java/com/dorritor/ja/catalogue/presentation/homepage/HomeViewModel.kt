/*
 * Loads home-page data through injected use cases inside viewModelScope coroutines and publishes
 * each successful result to a LiveData field that the screen observes. Every request unwraps the
 * use case result's value and branches on its runtime type. The expected entity is published,
 * while IOException, FailureResponse and any other value are only logged with Timber.
 * doRequestHomeData runs the home and classify requests at the same time and handles both results
 * after awaiting them. getTopRequest wraps the category search in a Request object whose execute
 * method starts the search in a coroutine.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import com.dorritor.ec.app.domain.common.DataResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 *homePageViewModel
 */
class HomeViewModel @Inject constructor(
    private val homeRequestUseCase: HomeRequestUseCase,
    private val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
    private val certonaUseCase: CertonaUseCase
) : ViewModel() {
    //首页数据
    val homeDataResponseLive = MutableLiveData<CommonSectionDataBinResponse>()

    //弹窗数据
    val popupData = SingleLiveData<MainPopupEntity>()

    //cms配置json数据
    val cmsConfigData = MutableLiveData<HttpCmsConfigBean>()

    //请求异常提示
    val failure = SingleLiveData<String>()

    //top分类导航
    val searchMapTop = SingleLiveData<SearchEntity>()

    //viewPager滑动
    var currentTapPosition = MutableLiveData<Int>()

    //配置接口数据
    val classifyData = SingleLiveData<ClassifyDTO>()

    /**
     * 获取主页弹窗
     */
    fun loadPopupData() {
        viewModelScope.launch {
            // The when branches on the runtime type of the unwrapped value, so the use case result
            // can hold either the popup entity or one of several failure kinds.
            when (val response = homeRequestUseCase.getPopupData().value) {
                is MainPopupEntity -> {
                    popupData.postValue(response)
                }
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }

                else -> {
                    // The safe cast lets a DataResult.Failure log its exception, and for any other
                    // type the cast yields null, so the log shows null after the value.
                    Timber.d("Unknown error: $response   ${(response as? DataResult.Failure)?.exception}")
                }
            }
        }
    }

    /**
     * 请求首页数据
     */
    fun doRequestHomeData(homePath: String) {
        viewModelScope.launch {
            // Both async blocks start before either is awaited, so the home data and the classify
            // JSON load in parallel and the wait is roughly that of the slower request rather than
            // the sum of both.
            val homeDataResponse = async {
                homeRequestUseCase.getHomeData(
                    homePath,
                    LanguageUtil.getLanguage()
                )
            }
            val classifyDataResponse = async { cmsConfigRequestUseCase.getClassifyJson() }
            // Home is awaited first, so the classify result is handled only after both requests
            // have finished, even if classify returned earlier.
            val resultHomeData = homeDataResponse.await().value
            val resultClassifyData = classifyDataResponse.await().value
            when (resultHomeData) {
                is CommonSectionDataBinResponse -> {
                    homeDataResponseLive.postValue(resultHomeData)
                }
                is IOException -> {
                    Timber.d("Home network error: ${resultHomeData.message}")
                }
                is FailureResponse -> {
                    Timber.d("Home request error: code: ${resultHomeData.code}, body:${resultHomeData.body}")
                }
                else -> {
                    Timber.d("Home unknown error: $resultHomeData")
                }
            }
            when (resultClassifyData) {
                is ClassifyDTO -> {
                    // Plain assignment works here because viewModelScope runs on the main
                    // dispatcher, whereas the home branch above uses postValue.
                    classifyData.value = resultClassifyData
                }
                is IOException -> {
                    Timber.d("Classify network error: ${resultClassifyData.message}")
                }
                is FailureResponse -> {
                    Timber.d("Classify request error: code: ${resultClassifyData.code}, body:${resultClassifyData.body}")
                }
                else -> {
                    Timber.d("Classify unknown error: $resultClassifyData")
                }
            }
        }
    }

    /**
     * 获取cms config 文件
     */
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // The timestamp is passed through together with the current language from
            // LanguageUtil.
            when (val response = cmsConfigRequestUseCase.getCmsConfig(timestamp, LanguageUtil.getLanguage()).value) {

                is HttpCmsConfigBean -> {
                    cmsConfigData.value = response
                }

                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> {
                    Timber.d("Unknown error: $response")
                }
            }
        }
    }

    /**
     * Each call builds a new anonymous Request bound to the given code, and nothing is sent until
     * execute is called.
     */
    fun getTopRequest(code: String): Request = object : Request() {
        override suspend fun execute() {
            // execute launches in viewModelScope and returns at once, so callers awaiting execute
            // do not wait for the search. The search is cancelled if the view model is cleared.
            viewModelScope.launch {
                val topBody = SearchBody().apply {
                    this.categoryCode = code
                }
                when (val response = searchRequestUseCase.getClassifySearch(topBody).value) {
                    is SearchEntity -> {
                        // The requested code is written back onto the response so observers can
                        // tell which category a result belongs to. For example, if requests for
                        // two codes run, both results arrive on the same searchMapTop field.
                        response.categoryCode = code
                        searchMapTop.value = response
                        Timber.d("resp ->$response")
                    }
                    is IOException -> {
                        Timber.d("Network error: ${response.message}")
                    }
                    is FailureResponse -> {
                        Timber.d("Request error: code: ${response.code}, body:${response.body}")
                    }
                    else -> {
                        Timber.d("Unknown error: $response")
                    }
                }
            }
        }
    }
}
