/*
 * Sends like and unlike requests through the injected CollectRequestUseCase, each in its own
 * coroutine on viewModelScope, so the work is cancelled when the ViewModel is cleared. The value
 * of each call's result is matched by runtime type. A HttpRemoveCollectBinResponse is posted to
 * the matching SingleLiveData, while an IOException, a FailureResponse or any other value is only
 * logged with Timber.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ThousandRecommedViewModel @Inject constructor(private val collectRequestUseCase: CollectRequestUseCase):ViewModel(){

    val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    /**
     * Insert results use the same response type as removals but have their own holder, so
     * observers can tell which action finished.
     */
    val insetCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()

    //点赞：插入收藏数据
    fun doInsetLike(params: Map<String, Any>){
        viewModelScope.launch {
            // The first matching branch wins; a value that matches none of them, including null,
            // falls to the else branch and is only logged.
            when(val response = collectRequestUseCase.insetLike(params).value) {
                is HttpRemoveCollectBinResponse -> {
                    insetCollectResponseListLive.postValue(response)
                }
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    //取消收藏
    fun doRemoveLike(params: Map<String, Any>){
        // Same flow as doInsetLike, but it calls removeCollect and publishes to
        // removeCollectResponseListLive.
        viewModelScope.launch {
            when(val response = collectRequestUseCase.removeCollect(params).value) {
                is HttpRemoveCollectBinResponse -> {
                    removeCollectResponseListLive.postValue(response)
                }
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> Timber.d("Unknown error: $response")
            }
        }
    }
}
