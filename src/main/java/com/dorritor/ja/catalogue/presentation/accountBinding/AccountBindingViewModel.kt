/*
 * Runs three account-binding requests in viewModelScope: fetching bindings, cancelling a binding
 * and creating one. Each call reads the use case result's value and branches on its runtime type.
 * The expected response type is posted to its own SingleLiveData. An IOException, a
 * FailureResponse or anything else is only logged through Timber, so observers receive successes
 * alone.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountCancelOrBindingBinResponse
import com.dorritor.ec.app.domain.domain.usecases.AccountBindingRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The use case is injected. Coroutines launched here are cancelled with viewModelScope when the
 * ViewModel is cleared.
 */
class AccountBindingViewModel @Inject constructor(
    private val accountBindingRequestUseCase: AccountBindingRequestUseCase
) : ViewModel() {

    val accountBindingResponseListLive = SingleLiveData<HttpAccountBindingBinResponse>()

    /**
     * Cancel and bind results share one type but go to separate LiveData, so an observer can tell
     * which call produced them.
     */
    val accountCancelBindingResponseListLive = SingleLiveData<HttpAccountCancelOrBindingBinResponse>()

    val accountDoBindingResponseListLive = SingleLiveData<HttpAccountCancelOrBindingBinResponse>()


    /**
     * Each call launches its own coroutine, so overlapping calls are not merged. The headerParams
     * map is handed to the use case unchanged.
     */
    fun doRequestAccountBindingData(headerParams: Map<String, String>) {
        viewModelScope.launch {
            // The when checks run in order, so a value matching none of the three types falls to
            // else. postValue hands the result to the main thread, whichever thread the coroutine
            // resumes on.
            when(val response = accountBindingRequestUseCase.getAccountBindingData(headerParams).value) {
                is HttpAccountBindingBinResponse -> accountBindingResponseListLive.postValue(response)
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    fun doCancelAccountBinding(headerParams: Map<String, String>, params: Map<String, String>) {
        viewModelScope.launch {
            // Both maps are passed through unchanged. A success is posted only to
            // accountCancelBindingResponseListLive.
            when(val response = accountBindingRequestUseCase.doCancelAccountBinding(headerParams, params).value) {
                is HttpAccountCancelOrBindingBinResponse -> accountCancelBindingResponseListLive.postValue(response)
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    fun doAccountBinding(headerParams: Map<String, String>, params: Map<String, String>) {
        viewModelScope.launch {
            // This uses the same branching as the cancel request, but a success goes only to
            // accountDoBindingResponseListLive.
            when(val response = accountBindingRequestUseCase.doAccountBinding(headerParams, params).value) {
                is HttpAccountCancelOrBindingBinResponse -> accountDoBindingResponseListLive.postValue(response)
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }
}
