/*
 * Runs one request through SimpleRequestUseCase on each doRequest call and branches on the
 * result's type: an HttpBinResponse is appended to responseListLive, while network, request and
 * other failures are only logged. appConfig is field-injected and read only when Timber has a tree
 * planted.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.HttpBinResponse
import com.dorritor.ec.app.domain.domain.usecases.SimpleRequestUseCase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class SimpleRequestViewModel @Inject constructor(
    private val simpleRequestUseCase: SimpleRequestUseCase
) : ViewModel() {

    @Inject
    lateinit var appConfig: AppConfig

    private val responseListLive : MutableLiveData<MutableList<HttpBinResponse>> = MutableLiveData(mutableListOf())

    fun doRequest(){
        viewModelScope.launch {
            // Only build the message when a tree is planted
            if (Timber.treeCount() > 0) {
                Timber.d("appConfig.appName: ${appConfig.appName}")
            }
            // The result is checked by type below, so the use case may return a response, an
            // IOException, a FailureResponse or anything else.
            val result = simpleRequestUseCase.exec().value

            when (result) {
                is HttpBinResponse -> {
                    Log.d("test111", result.url)
                    // Adding to the existing list alone would not notify observers; reassigning it
                    // to value does, and viewModelScope keeps this on the main thread.
                    responseListLive.value = responseListLive.value?.apply { add(result) }
                }
                is IOException -> {
                    Log.d("test", "Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Log.d("test", "Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Log.d("test", "Unknown error: $result")
                }
            }
        }
    }


}
