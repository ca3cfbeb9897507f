/*
 * Runs two scan-related requests in viewModelScope and publishes only successful responses through
 * LiveData. Failures are only logged with Timber. Each method launches a coroutine, reads the use
 * case result's value and branches on its runtime type.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse
import com.dorritor.ec.app.domain.domain.usecases.GetStoreIdUseCase
import com.dorritor.ec.app.domain.domain.usecases.ScanCodeUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ScanCodeViewModel @Inject constructor(
    private val scanCodeUseCase: ScanCodeUseCase,
    private val getStoreIdUseCase: GetStoreIdUseCase,
) : ViewModel() {
    val scanCodeResultLive = SingleLiveData<HttpScanCodeBinResponse>()
    /**
     * Unlike the scan result, this is a plain MutableLiveData, so an observer that attaches late
     * still receives the last store-id response.
     */
    val scanGetStoreIdResultLive = MutableLiveData<HttpGetStoreIdBinResponse>()

    fun doRequestScanData(params : Map<String, Any>) {
        viewModelScope.launch {
            // An HttpScanCodeBinResponse is posted. An IOException or FailureResponse is logged.
            // Anything else, including null, falls to else.
            when (val result = scanCodeUseCase.getSCanCodeResult(params).value) {
                is HttpScanCodeBinResponse -> {
                    // Success
                    scanCodeResultLive.postValue(result)
                }
                is IOException -> {
                    // Network error
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    // Code and body appear only in this log, and observers of scanCodeResultLive
                    // receive nothing, so they cannot tell a failure from a pending request.
                    Timber.d(
                        "Request error: code: " + result.code + ", body:" + result.body
                    )
                }
                else -> {
                    // Unknown error
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Same flow as doRequestScanData, but it takes String-only params, calls the store-id use case
     * and posts to scanGetStoreIdResultLive.
     */
    fun doGetStoreIdData(params : Map<String, String>) {
        viewModelScope.launch {
            when (val result = getStoreIdUseCase.getStoreIdResult(params).value) {
                is HttpGetStoreIdBinResponse -> {
                    // Success
                    scanGetStoreIdResultLive.postValue(result)
                }
                is IOException -> {
                    // Network error
                    Timber.d("Network error: " + result.message)
                }
                is FailureResponse -> {
                    Timber.d(
                        "Request error: code: " + result.code + ", body:" + result.body
                    )
                }
                else -> {
                    // Unknown error
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }
}
