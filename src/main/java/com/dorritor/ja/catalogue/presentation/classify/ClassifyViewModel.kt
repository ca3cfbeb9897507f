/*
 * Loads two kinds of remote data through CmsConfigRequestUseCase, each in a coroutine tied to the
 * ViewModel's lifetime. Each result is checked by its type. The expected bean or DTO is published
 * to its SingleLiveData for observers. An IOException, a FailureResponse or anything else is only
 * logged, so observers receive nothing when a request fails.
 */
package com.dorritor.ja.catalogue.presentation.classify

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ClassifyViewModel @Inject constructor(private val cmsConfigRequestUseCase: CmsConfigRequestUseCase) : ViewModel() {

    //cms 配置资源
    val cmsConfigData = SingleLiveData<HttpCmsConfigBean>()
    //分类数据
    val classifyData = SingleLiveData<ClassifyDTO>()

    /**
     * cms 配置数据
     * */
    fun getCmsConfig(timestamp : Long){
        viewModelScope.launch {
            // The request passes the timestamp and the current language from LanguageUtil; value
            // is the raw result, which is matched by type below.
            val result = cmsConfigRequestUseCase.getCmsConfig(timestamp= timestamp, LanguageUtil.getLanguage()).value
            when (result) {
                is HttpCmsConfigBean -> {
                    Timber.d("cms json "+" resultVal $result ")
                    cmsConfigData.postValue(result)
                }

                is IOException -> Log.d("test", "Network error: ${result.message}")
                is FailureResponse -> Log.d(
                    "test",
                    "Request error: code: ${result.code}, body:${result.body}"
                )

                else -> Log.d("test", "Unknown error: $result")
            }
        }
    }
    /**
     * 获取分类数据
     * */
    fun getClassifyJson(){
        // Follows the same flow as getCmsConfig but sends no timestamp or language, and it
        // publishes the DTO with setValue instead of postValue.
        viewModelScope.launch {
            val result = cmsConfigRequestUseCase.getClassifyJson().value
            when (result) {
                is ClassifyDTO -> {
                    classifyData.setValue(result)
                }
                is IOException -> Log.d("test", "Network error: ${result.message}")
                is FailureResponse -> Log.d(
                    "test",
                    "Request error: code: ${result.code}, body:${result.body}"
                )

                else -> Log.d("test", "Unknown error: $result")
            }
        }
    }
}
