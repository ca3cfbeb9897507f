/*
 * Runs home-screen requests through the injected use cases, each in its own viewModelScope
 * coroutine, and reads the result's value to choose what to do. A matching success type is
 * published to one of the LiveData fields the screen observes, while an IOException, a
 * FailureResponse or anything else is only logged with Timber and leaves the fields unchanged. The
 * methods are independent and need no call order. Calling one method twice starts two coroutines,
 * and the result delivered last is the one kept in the field.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import com.dorritor.ec.app.domain.common.DataResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/** Home ViewModel*/
class HomeMainViewModel @Inject constructor(
    private val homeRequestUseCase: HomeRequestUseCase,
    private val ecRegisterUseCase: EcRegisterUseCase,
    private val memberIdUseCase: MemberIdUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
) : ViewModel() {
    // ec register
    val responseListLiveData = MutableLiveData<HttpEcRegisterBinResponse>()

    // load big promotion
    val bigPromotion = MutableLiveData<PromotionEntity>()
    /**
     * Filled only by doResumePromotion with the same promotion data as bigPromotion, so observers
     * of one field are not triggered by loads meant for the other.
     */
    val resumeBigPromotion = SingleLiveData<PromotionEntity>()

    // encrypt member id
    val memberIdResultBean = SingleLiveData<HttpMemberIdBinResponse>()

    // Load cms config
    val cmsConfigForPreviewData = SingleLiveData<HttpCmsConfigBean>()

    /**
     * Sends the timestamp with the language from LanguageUtil. The result is assigned with value
     * rather than postValue, which works because viewModelScope runs on the main dispatcher.
     */
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            when (val response = cmsConfigRequestUseCase.getCmsConfig(
                timestamp,
                LanguageUtil.getLanguage()
            ).value) {
                is HttpCmsConfigBean -> {
                    cmsConfigForPreviewData.value = response
                }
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

    fun getEcRegister(params: Map<String, Any>) {
        viewModelScope.launch {
            // The params map goes to the use case unchanged, and no validation or defaults are
            // applied here.
            when (val response = ecRegisterUseCase.getEcRegister(params).value) {
                is HttpEcRegisterBinResponse -> {
                    // postValue hands the update to the main thread. If several results are posted
                    // before it runs, observers see only the latest one.
                    responseListLiveData.postValue(response)
                }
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

    fun doPromotion() {
        viewModelScope.launch {
            when (val response = homeRequestUseCase.getPromotion().value) {
                is PromotionEntity -> {
                    bigPromotion.postValue(response)
                }
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> {
                    // The exception is appended only when the result is a DataResult.Failure. Any
                    // other unmatched value prints "null" after the value itself.
                    Timber.d("Unknown error: $response   " + (response as? DataResult.Failure)?.exception)
                }
            }
        }
    }

    fun doResumePromotion() {
        viewModelScope.launch {
            // Makes the same request as doPromotion and handles errors the same way. The only
            // difference is that a success goes to resumeBigPromotion.
            when (val response = homeRequestUseCase.getPromotion().value) {
                is PromotionEntity -> {
                    resumeBigPromotion.postValue(response)
                }
                is IOException -> {
                    Timber.d("Network error: ${response.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${response.code}, body:${response.body}")
                }
                else -> {
                    Timber.d("Unknown error: $response   " + (response as? DataResult.Failure)?.exception)
                }
            }
        }
    }

    fun encryptMemberId() {
        viewModelScope.launch {
            // The call takes no input, so whatever is encrypted is chosen inside the use case.
            when (val response = memberIdUseCase.encryptMemberId().value) {
                is HttpMemberIdBinResponse -> {
                    memberIdResultBean.postValue(response)
                }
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
}
