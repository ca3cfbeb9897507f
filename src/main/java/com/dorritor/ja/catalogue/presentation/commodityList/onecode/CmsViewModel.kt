/*
 * Loads CMS data through the use case on viewModelScope, always passing the current language. Only
 * successful results reach observers, through single-event LiveData. Every failure is logged at
 * debug level and nothing is posted, so observers of a failed call hear nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CmsViewModel @Inject constructor(
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase
) : ViewModel() {


    /**
     * Set only when getCommonSection succeeds.
     */
    val commonSectionData = SingleLiveData<CommonSectionDataBinResponse>()

    val cmsConfigData = SingleLiveData<HttpCmsConfigBean>()


    fun getCommonSection(componentsPath: String) {
        viewModelScope.launch {
            // The result's value is matched by type. A success bean is published, IOException and
            // FailureResponse get specific logs, and any other value falls to the generic log.
            when (val response =
                cmsConfigRequestUseCase.getCommonSection(componentsPath, LanguageUtil.getLanguage()).value) {
                is CommonSectionDataBinResponse ->
                    commonSectionData.value = response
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
     * The timestamp is handed to the use case unchanged. Success and failure are handled the same
     * way as in getCommonSection.
     */
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            when (val response =
                cmsConfigRequestUseCase.getCmsConfig(timestamp, LanguageUtil.getLanguage()).value) {
                is HttpCmsConfigBean ->
                    cmsConfigData.value = response
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> {
                    // Any other type, including null, ends up here.
                    Timber.d("Unknown error: $response")
                }
            }
        }
    }
}
