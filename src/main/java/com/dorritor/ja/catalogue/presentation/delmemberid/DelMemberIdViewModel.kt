/*
 * Sends a deletion request through EcRegisterUseCase and reports only whether it succeeded, as a
 * Boolean in responseListLiveData. delMemberId runs the call in a coroutine on viewModelScope, so
 * the request is cancelled when the ViewModel is cleared. A HttpEcRegisterBinResponse publishes
 * its success flag, and any DataResult.Failure is logged by its kind and publishes false.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class DelMemberIdViewModel @Inject constructor(
    private val ecRegisterUseCase: EcRegisterUseCase
) : ViewModel() {

    /**
     * Holds no value until the first request finishes, and each later call overwrites it.
     */
    val responseListLiveData = MutableLiveData<Boolean>()

    fun delMemberId(params: Map<String,Any?>) {
        viewModelScope.launch {
            // A result that matches neither branch sets nothing, so observers keep the previous
            // value.
            when (val result = ecRegisterUseCase.delMemberId(params as Map<String, Any>).value) {
                is HttpEcRegisterBinResponse -> {
                    responseListLiveData.value = result.success
                }
                is DataResult.Failure -> {
                    when (result.exception) {
                        is IOException -> {
                            Timber.d("----------Network error: ${result.exception}")
                            // All three failure branches publish the same false, so only the log
                            // tells the failure kinds apart.
                            responseListLiveData.value = false
                        }
                        is FailureResponse -> {
                            val error = result.exception as FailureResponse
                            val code = error.code
                            val body = error.body
                            Timber.d("-------Request error: code: $code, body:$body")
                            responseListLiveData.value = false
                        }
                        else -> {
                            Timber.d("----------Unknown error: ${result.exception}")
                            responseListLiveData.value = false
                        }
                    }
                }
            }
        }
    }

}
