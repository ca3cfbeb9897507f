/*
 * Wraps a product list lookup as a Request that can be handed to a queue, and publishes the result
 * through productList. The Request's execute starts a coroutine in viewModelScope, so the lookup
 * is cancelled when this ViewModel is cleared.
 */
package com.dorritor.ja.catalogue.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ProductViewModel @Inject constructor(private val certonaUseCase: CertonaUseCase) : ViewModel() {

    val topQueue: RequestQueueManager = RequestQueueManager()
    var productList: SingleLiveData<NewCertonaProductListResponse> = SingleLiveData()

    /**
     * Builds a new Request on each call; nothing runs until something calls execute.
     */
    fun getProductList(params: ArrayList<String>): Request {
        return object : Request() {
            override suspend fun execute() {
                // execute returns as soon as this coroutine is launched, before the use case
                // result arrives, so a caller awaiting execute does not wait for the data.
                viewModelScope.launch {
                    // Branches on the runtime type of the returned value: a product response, an
                    // IOException, or a DataResult.Failure.
                    when (val result = certonaUseCase.getSpuListNoLimit(params).value) {
                        is NewCertonaProductListResponse -> {
                            productList.postValue(result)
                        }

                        is IOException -> {
                            Timber.e("Network error: ${result.message}")
                        }

                        is DataResult.Failure -> {
                            when (val e = result.exception) {
                                is FailureResponse -> {
                                    // Only a FailureResponse with code 503 posts null, so
                                    // observers must accept a null list; other failure codes post
                                    // nothing.
                                    if (e.code == 503) {
                                        productList.postValue(null)
                                    }
                                }
                            }
                        }

                        else -> {
                            Timber.e("Unknown error: $result")
                        }
                    }
                }
            }

        }
    }


}
