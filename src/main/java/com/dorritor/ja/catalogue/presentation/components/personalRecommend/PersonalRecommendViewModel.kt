/*
 * Sends like-insert and like-remove requests through the collect use case on viewModelScope, and
 * posts each successful response to its own single-shot live data for the screen to observe. Both
 * methods read the use case result's value and branch on its runtime type. Only a response object
 * reaches observers. An IOException, a FailureResponse or any other value is just logged through
 * Timber.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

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

class PersonalRecommendViewModel @Inject constructor(
    private val collectRequestUseCase: CollectRequestUseCase
) : ViewModel() {

    /**
     * Fed by doRemoveLike; insetCollectResponseListLive below is fed by doInsetLike, and both
     * carry the same response type.
     */
    val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    val insetCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared, and
     * postValue hands the result to observers from any thread.
     */
    fun doInsetLike(params: Map<String, Any>) {
        viewModelScope.launch {
            // Observers get nothing on failure, since every branch except the response one only
            // logs.
            when (val result = collectRequestUseCase.insetLike(params).value) {
                is HttpRemoveCollectBinResponse -> insetCollectResponseListLive.postValue(result)
                is IOException -> Timber.d("Network error: " + result.message)
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    /**
     * Same flow as doInsetLike, but it calls removeCollect and posts to
     * removeCollectResponseListLive.
     */
    fun doRemoveLike(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = collectRequestUseCase.removeCollect(params).value) {
                is HttpRemoveCollectBinResponse -> removeCollectResponseListLive.postValue(result)
                is IOException -> Timber.d("Network error: " + result.message)
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }
}
