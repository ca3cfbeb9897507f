/*
 * Sends like and remove-like requests through CollectRequestUseCase in the background and hands
 * successful replies to the screen. Each public method launches a coroutine in viewModelScope and
 * matches the use case result by type. Only an HttpRemoveCollectBinResponse is posted, to that
 * method's own live field, and every other outcome is just written to the Timber log.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory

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

class BrowsingHistoryViewModel @Inject constructor(
    private val collectRequestUseCase: CollectRequestUseCase
): ViewModel() {

    /**
     * Receives the reply of doInsetLike. Observers get nothing when the request fails, since the
     * error branches only log.
     */
    var likeAbleLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    /**
     * Plays the same role as likeAbleLive but is filled only by doRemoveLike, so the two results
     * stay apart even though they share one response type.
     */
    var removeAbleLive = SingleLiveData<HttpRemoveCollectBinResponse>()

    fun doInsetLike(params: Map<String, Any>) {
        // viewModelScope cancels a request still in flight when the ViewModel is cleared, so such
        // a request posts nothing.
        viewModelScope.launch {
            // Branches are tried in order and the first matching type wins. A value matching none
            // of them, null included, lands in else.
            when (val resp = collectRequestUseCase.insetLike(params).value) {
                is HttpRemoveCollectBinResponse -> {
                    Timber.d("resp ->$resp")
                    likeAbleLive.postValue(resp)
                }
                is IOException -> {
                    Timber.d("Network error: ${resp.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    Timber.d("Unknown error: ${resp}")
                }
            }
        }
    }


    fun doRemoveLike(params: Map<String, Any>) {
        viewModelScope.launch {
            // Mirrors doInsetLike step for step and differs only in the use case call and in the
            // field that receives the reply.
            when (val resp = collectRequestUseCase.removeCollect(params).value) {
                is HttpRemoveCollectBinResponse -> {
                    Timber.d("resp ->$resp")
                    removeAbleLive.postValue(resp)
                }
                is IOException -> {
                    Timber.d("Network error: ${resp.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    Timber.d("Unknown error: ${resp}")
                }
            }
        }
    }

}
