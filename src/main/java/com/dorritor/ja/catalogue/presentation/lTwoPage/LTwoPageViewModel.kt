/*
 * Backs a level-two catalogue page by fetching page sections, a CMS config, a category search and
 * recommendation data through the injected use cases. Each success is published to its own
 * SingleLiveData for the UI to observe. Every fetch launches in viewModelScope, reads the use
 * case's `.value`, and picks a branch by the result's runtime type. Failures are logged with
 * Timber, and only the section request also reports to the UI through `failure`. Calls are
 * independent of one another, so no call order is required.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import com.dorritor.ec.app.domain.common.DataResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.LTwoRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class LTwoPageViewModel @Inject constructor(private val lTwoRequestUseCase: LTwoRequestUseCase,
                                            private val searchRequestUseCase: SearchRequestUseCase,
                                            private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
                                            private val certonaUseCase: CertonaUseCase) :
    ViewModel() {

    val topQueue: RequestQueueManager = RequestQueueManager()
    /**
     * Sections keyed by string. Gson's LinkedTreeMap keeps insertion order, so iterating it
     * follows the order in which entries were put in.
     */
    var data: LinkedTreeMap<String, CommonSectionDataBinResponse.Section> = LinkedTreeMap()

    val l2DataResponseLive = SingleLiveData<CommonSectionDataBinResponse>()
    val cmsConfigData = SingleLiveData<HttpCmsConfigBean>()

    val failure = SingleLiveData<String>()

    var certonaProductIdList = SingleLiveData<CertonaItemResponse>()
    var certonaProductList = SingleLiveData<CertonaProductListResponse>()
    var newCertonaProductList = SingleLiveData<NewCertonaProductListResponse>()

    val searchMapTop = SingleLiveData<SearchEntity>()

    /**
     * The returned Request captures `code`. The code is sent in the SearchBody and also stamped
     * onto the result, so observers of the shared searchMapTop can tell which category a result
     * belongs to when several such requests run.
     */
    fun getTopRequest(code: String): Request {
        return object : Request() {
            // Starts the search in the view model scope and returns without waiting for it.
            override suspend fun execute() {
                viewModelScope.launch {
                    val searchBody = SearchBody()
                    searchBody.categoryCode = code

                    // A SearchEntity counts as success. IOException and FailureResponse results
                    // get specific log lines, and anything else goes to the generic log. No branch
                    // here reports failure to the UI.
                    val result = searchRequestUseCase.getClassifySearch(searchBody).value

                    when (result) {
                        is SearchEntity -> {
                            result.categoryCode = code
                            searchMapTop.value = result
                            Timber.d("resp ->$result")
                        }
                        is IOException -> {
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
        }
    }

    /**
     * Loads the sections at l2Path in the current language and posts a
     * CommonSectionDataBinResponse to l2DataResponseLive. Each of the three other branches sets
     * failure to Constant.FAILURE, so the page always gets a signal when no data arrives.
     */
    fun doRequestL2Data(l2Path: String) {
        viewModelScope.launch {
            val result = lTwoRequestUseCase.getLTwoData(l2Path, LanguageUtil.getLanguage()).value

            when (result) {
                is CommonSectionDataBinResponse -> {
                    l2DataResponseLive.postValue(result)
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    // The safe cast yields the DataResult.Failure's exception, or null for any
                    // other type. Either way the raw result is logged too.
                    Timber.d("Unknown error: $result   ${(result as? DataResult.Failure)?.exception}")
                }
            }
        }
    }

    /**
     * Asks the recommendation use case for product ids, passing the tracking id from CertonaUtils,
     * fixed scheme strings and the given gender. Only a CertonaItemResponse reaches
     * certonaProductIdList. Errors are logged at error level and are not surfaced to the UI.
     */
    fun getCertonaProductId(gender: String) {
        viewModelScope.launch {
            val result = certonaUseCase.getCertonaForL2(CertonaUtils.getTrackingId(),
                "APPGENDER",
                "gender1_rr;gender2_rr;gender3_rr",
                gender,
                "json").value

            when (result) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(result)
                }
                is IOException -> {
                    Timber.e("Network error: ${result.message}")
                }
                else -> {
                    Timber.e("Unknown error: $result")
                }
            }
        }
    }


    /**
     * Passes params unchanged to getSpuList. A NewCertonaProductListResponse goes to
     * newCertonaProductList, and every other result is only logged, so observers see nothing on
     * failure.
     */
    fun getNewCertonaProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            val result = certonaUseCase.getSpuList(params).value

            when (result) {
                is NewCertonaProductListResponse -> {
                    newCertonaProductList.postValue(result)
                }
                is IOException -> {
                    Timber.e("Network error: ${result.message}")
                }
                else -> {
                    Timber.e("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Requests the CMS config for the given timestamp in the current language. Only an
     * HttpCmsConfigBean updates cmsConfigData, and every other branch only logs.
     */
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            val result = cmsConfigRequestUseCase.getCmsConfig(timestamp, LanguageUtil.getLanguage()).value

            when (result) {
                is HttpCmsConfigBean -> {
                    cmsConfigData.value = result
                }
                is IOException -> {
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


}
