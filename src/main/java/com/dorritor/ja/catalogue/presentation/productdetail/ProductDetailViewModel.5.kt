package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel
import com.dorritor.ja.catalogue.utils.LanguageUtil
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

// Sends like, dislike, common section, CMS config and pick-up store requests and posts their results.
class ProductDetailViewModel(
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
    private val productsRequestUseCase: ProductsRequestSitUseCase,
) : ViewModel() {

    /**
     * Pairs the request's msgCode with its success flag; either may be null when the response
     * leaves them out.
     */
    class MsgCodeData(val msgCode: String?, val success: Boolean?) {
        override fun toString(): String {
            return "msgCodeData(msgCode='$msgCode', success=$success)"
        }
    }
    /**
     * Failures are only logged, so observers get nothing on error and must not wait for a reply.
     */
    fun getGiveLike(giveLike: Map<String, Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getProductsGiveLike(giveLike)
            // The use case returns an untyped result, and the branch order picks the type: a
            // success response, an IOException for network errors, a FailureResponse for HTTP
            // errors, else anything left.
            when (clipResDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    // postValue is used here, so the update lands on the main thread later and
                    // only the latest of several quick posts may reach observers.
                    getProductsLikeStatusLiveData().postValue(
                        DetailsViewModel.MsgCodeData(
                            clipResDataCities.msgCode,
                            clipResDataCities.success
                        )
                    )
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /*取消喜欢*/
    fun dislikeOperate(dislike: Map<String, Any>) {
        viewModelScope.launch {
           val resDislikeResponseDataCities = productsRequestUseCase.doDislike(dislike)
           when (resDislikeResponseDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    // Unlike the like result, this uses value, which must run on the main thread;
                    // the success branch posts the raw response instead of a MsgCodeData.
                    getDisLikeStatusLiveData().value = resDislikeResponseDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + resDislikeResponseDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + resDislikeResponseDataCities.code + ", body:" + resDislikeResponseDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $resDislikeResponseDataCities")
                }
            }
        }

    }

    //=======CMS DATA==========
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // The language is read at call time, so a language change takes effect on the next
            // request only.
            val clipResDataCities = cmsConfigRequestUseCase.getCmsConfig(
                timestamp = timestamp,
                language = LanguageUtil.getLanguage()
            )
            when (clipResDataCities) {
                is HttpCmsConfigBean -> {
                    // Assigned with value, which requires the main thread; viewModelScope launches
                    // on the main dispatcher, so this holds as long as the launch context is not
                    // changed.
                    getCmsConfigData().value = clipResDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /**
     * Same request as getGiveLike, kept for a second like control on the page.
     */
    fun eGiveLike(giveLike: Map<String, Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getProductsGiveLike(giveLike)
            when (clipResDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    // Sends the same request as getGiveLike but posts to a separate LiveData, so
                    // the two callers' observers never see each other's results.
                    getELikeStatusLive().postValue(
                        DetailsViewModel.MsgCodeData(
                            clipResDataCities.msgCode,
                            clipResDataCities.success
                        )
                    )
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /**
     * Same dislike request as dislikeOperate, results routed to the E status LiveData.
     */
    fun eDislikeOperate(dislike: Map<String, Any>) {
        viewModelScope.launch {
            val resDislikeResponseDataCities = productsRequestUseCase.doDislike(dislike)
            when (resDislikeResponseDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    // Mirrors dislikeOperate with its own LiveData so that screen's observers stay
                    // apart from the ones watching getDisLikeStatusLiveData.
                    getEDisLikeStatusLive().value = resDislikeResponseDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + resDislikeResponseDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + resDislikeResponseDataCities.code + ", body:" + resDislikeResponseDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $resDislikeResponseDataCities")
                }
            }
        }
    }

    // Fetch common section components; only non-empty results are posted
    fun getCommonSection(componentsPath: String) {
        viewModelScope.launch {
            val clipResDataCities = cmsConfigRequestUseCase.getCommonSection(componentsPath,LanguageUtil.getLanguage())
            when (clipResDataCities) {
                is CommonSectionDataBinResponse -> {
                    // An empty dataList is dropped, so observers keep the last non-empty section
                    // rather than being cleared.
                    if(clipResDataCities.dataList.isNotEmpty())
                        getCommonSectionData().value = clipResDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }
    /**
     * Takes a HashMap, unlike the other requests which accept any Map.
     */
    fun getPickUpStore(map:HashMap<String,Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getPickUpStore(map)
                // Only a PickupStoreRepository result is posted; network errors, failure responses
                // and anything else are ignored without logging.
                when (clipResDataCities) {
                    is PickupStoreRepository -> {
                        getPickUpStoreLiveData().value = clipResDataCities
                    }
                }

        }
    }

}
