package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import java.io.IOException
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductDetailViewModel(
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val certonaUseCase: CertonaUseCase
) : ViewModel() {

    /**
     * productInfo, currentPid and productShortCode are read by getSimilarList and stay null until
     * set elsewhere in the class.
     */
    private var productInfo: ProductInfo? = null
    private var currentPid: String? = null
    private var productShortCode: String? = null

    /**
     * 购买限制接口
     */
    fun purchaseLimit(params: Map<String, Any?>) {
        // Results are dispatched by runtime type: the use case returns either the success object,
        // an IOException or a FailureResponse, and failures are only logged, so observers keep
        // their previous value.
        viewModelScope.launch {
            when (val result = productsRequestUseCase.purchaseLimit(params)) {
                is ProductInfo.Resp.LimitNum -> {
                    val newMap = hashMapOf<String, ProductInfo.Resp.LimitNum>()
                    // Builds a new map instead of mutating the current one, so observers receive a
                    // fresh value and earlier products' limits are kept; a later result for the
                    // same productId replaces the older one.
                    limitNumLiveData.value?.let {
                        newMap.putAll(it)
                    }
                    // The key is the string form of the "productId" entry; a missing or null entry
                    // becomes the key "null".
                    newMap[params["productId"].toString()] = result
                    // Direct assignment is allowed here because viewModelScope runs on the main
                    // thread; the other calls use postValue instead.
                    limitNumLiveData.value = newMap
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 促销 购物津贴接口
     */
    fun getShoppingPromotion(distribution: String, shipType: String) {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getShoppingPromotion(distribution, shipType)) {
                is PromotionInfo -> {
                    promotionInfoLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }


    fun getCommentData() {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getCommentData()) {
                is CommentDataResponse -> {
                    commentDataLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    fun getExpireCoupon() {
        viewModelScope.launch {
            when (val response = productsRequestUseCase.getExpireCoupon()) {
                is HttpCouponBinResponseNew -> {
                    expireCouponLive.postValue(response)
                }
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    /**
     * The returned Request only starts a coroutine in viewModelScope, so execute() returns before
     * the request finishes and the work is cancelled when the ViewModel is cleared.
     */
    fun getTopRequest(code: String): Request = object : Request {
        override suspend fun execute() {
            viewModelScope.launch {
                getTopRequestExecute(code, productsRequestUseCase)
            }
        }
    }

    fun getBottomRequest(code: String): Request = object : Request {
        override suspend fun execute() {
            viewModelScope.launch {
                getBottomRequestExecute(code, productsRequestUseCase)
            }
        }
    }

    /**
     * 获取Corner的接口
     */
    fun getProductCorner() {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getProductCorner()) {
                is ProductCornerResponse -> {
                    cornerLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    /**
     * 获取更多猜你喜欢
     */
    fun getSimilarList() {
        // Uses the first entry of productInfo.resp; gender and spuClass fall back to an empty
        // string when there is no product info, while code and productCode may be null.
        val map = hashMapOf<String, String?>().also {
            it["code"] = productShortCode
            // get(0) throws if resp is present but empty.
            it["gender"] = productInfo?.resp?.get(0)?.productSummary?.sex ?: ""
            it["productCode"] = currentPid
            it["spuClass"] = productInfo?.resp?.get(0)?.productSummary?.spuClass ?: ""
        }
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getSimilarList(map)) {
                is NewCertonaProductListResponse -> {
                    similarLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }


    /**
     * The result is posted to historyProductList; unlike the other calls, a FailureResponse is not
     * singled out and falls through to the generic error log.
     */
    fun getHistoryProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params)) {
                is NewCertonaProductListResponse -> {
                    historyProductList.postValue(result)
                }
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

}
