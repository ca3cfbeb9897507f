/*
 * Runs two remote fetches on viewModelScope and publishes each successful result through a
 * SingleLiveData. Failures are only logged, so observers receive nothing for them. getTopRequest
 * does not search at once: it wraps a category search in a Request object, presumably for the
 * RequestQueueManager held in topQueue. getCommonSection starts its CMS fetch immediately, passing
 * the current language.
 */
package com.dorritor.ja.catalogue.presentation.classify.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class PeopleViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase
) : ViewModel() {
    /**
     * 请求步骤控制管理
     */
    val topQueue = RequestQueueManager()


    /**
     * Set only when getCommonSection gets a CommonSectionDataBinResponse back; stays unset on any
     * failure.
     */
    val commonSectionData = SingleLiveData<CommonSectionDataBinResponse>()

    // -------------------数据结构返回------------------//
    val searchMapTop = SingleLiveData<SearchEntity>()

    /**
     * 构建按分类编码发起搜索的请求
     */
    fun getTopRequest(code: String): Request {
        // execute only launches a coroutine and returns straight away, so it finishes before the
        // search result has arrived.
        return object : Request() {
            override suspend fun execute() {
                viewModelScope.launch {
                    val body = SearchBody().apply {
                        categoryCode = code
                    }
                    // The result's value is checked by runtime type: SearchEntity is success;
                    // IOException, FailureResponse and anything else are only logged, and
                    // searchMapTop is not touched.
                    when (val resp = searchRequestUseCase.getClassifySearch(body).value) {
                        is SearchEntity -> {
                            // 将CategoryCode重新赋值一下
                            resp.categoryCode = code
                            searchMapTop.value = resp
                            Timber.d("resp ->$resp")
                        }
                        is IOException -> Timber.d("Network error: ${resp.message}")
                        is FailureResponse -> Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                        else -> Timber.d("Unknown error: $resp")
                    }
                }
            }
        }
    }

    fun getCommonSection(componentsPath: String) {
        viewModelScope.launch {
            // The path and the language from LanguageUtil go to the use case together; the result
            // is dispatched by type as in getTopRequest.
            when (val resp = cmsConfigRequestUseCase.getCommonSection(componentsPath, LanguageUtil.getLanguage()).value) {
                is CommonSectionDataBinResponse -> {
                    commonSectionData.value = resp
                }
                is IOException -> Timber.d("Network error: ${resp.message}")
                is FailureResponse -> Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                else -> Timber.d("Unknown error: $resp")
            }
        }
    }
}
