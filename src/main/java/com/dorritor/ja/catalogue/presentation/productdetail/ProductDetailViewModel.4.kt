package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

class ProductDetailViewModel(
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val certonaUseCase: CertonaUseCase
) : ViewModel() {
    private var isLoginState = false
    /** 收藏状态 */
    private val productCollectLiveData = MutableLiveData<Boolean>()
    private var productPromotionsLiveData = MutableLiveData<List<String>>()
    private var bigPromotionSwitchLiveData = MutableLiveData<ProductInfo.Resp.BigPromotionSwitch>()
    private val customMadeFlag = MutableLiveData<Boolean>()
    /** certona埋点 */
    fun submitCertona(trackingid: String, event: String, itemid: String) {
        viewModelScope.launch {
            certonaUseCase.submitCertonaForCart(trackingid, event, itemid)
        }
    }

    /**获取商品收藏状态 */
    fun getLikeStatus(pid: String) {
        viewModelScope.launch {
            val result = productsRequestUseCase.getLikeStats(pid)
            when (result) {
                is HttpRemoveCollectBinResponse -> {
                    // A null success is treated as not collected.
                    productCollectLiveData.postValue(result.success == true)
                }
                is IOException -> {
                    Timber.d(" Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d(" Request error: code: ${result.code}, body:${result.body}")
                }
                else -> Timber.d("  Unknown error: $result")
            }
        }

    }

    /**获取商品信息 */
    fun getProductInfo(productId: String) {
        // The login flag is reread on every call so a login or logout since the last request
        // changes the query.
        isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        val map = HashMap<String, String>()
        map["type"] = "DETAIL"
        map["distribution"] = "EXPRESS"
        // isLogin is sent only when logged in; the key is absent otherwise, never "N".
        if (isLoginState) map["isLogin"] = "Y"
        map["productCode"] = productId
        viewModelScope.launch {
            val result = productsRequestUseCase.getProductDetailInfo(map)
            when (result) {
                is ProductInfo -> {
                    // productInfo and productDetailLiveData are set before the resp check, so they
                    // update even when resp is empty.
                    productInfo = result
                    productDetailLiveData.value = productInfo
                    val resp = result.resp
                    val itemResp: ProductInfo.Resp
                    // Only the first entry of resp is read; a null or empty resp leaves every
                    // LiveData unchanged and sets no failure state.
                    if (resp?.isNotEmpty() == true) {
                        itemResp = resp[0]
                        //收藏状态
                        val productCollectStatus = itemResp.productCollectStatus ?: "N"
                        productCollectLiveData.value = productCollectStatus == "Y"
                        //商品描述
                        val productSummary = itemResp.productSummary
                        if (productSummary != null) {
                            productSummaryLiveData.value = productSummary
                            sizeH5Url = productSummary.sizeChartH5
                            //评论信息-评论条数
                            productSummary.evaluationCount?.let {
                                evaluateCountLiveData.value = it
                            }
                            //评论信息-评论平均分
                            productSummary.score?.let {
                                evaluateScoreLiveData.value = it
                            }

                            //评论分数百分比
                            productSummary.levels?.let {
                                evaluateScoreListLiveData.value = it
                            }
                            //尺码信息
                            val sizeList = productSummary.sizeList
                            if (sizeList != null) {
                                // mSizeList is cleared before refilling so a repeated load
                                // replaces the sizes instead of appending to them; a null sizeList
                                // keeps the previous list.
                                mSizeList.clear()
                                mSizeList.addAll(sizeList)
                                sizeListLiveData.value = sizeList
                            }
                            //支持选择半定制尺码
                            if (productSummary.customMadeFlag?.isNotEmpty() == true) {
                                semiFlag = (productSummary.customMadeFlag == "Y")
                                customMadeFlag.value = semiFlag
                            } else {
                                semiFlag = false
                                customMadeFlag.value = semiFlag
                            }
                            val frontList = productSummary.frontList
                            if (frontList != null) {
                                // seMiList is refilled in place and the same list instance is
                                // posted, so observers see one object whose contents change
                                // between loads.
                                seMiList.clear()
                                seMiList.addAll(frontList)
                                seMiListLD.value = seMiList
                            }
                        }
                        //商品图片
                        itemResp.productImages?.let {
                            productImagesLiveData.value = it
                        }
                        //销售状态
                        itemResp.stockResp?.let {
                            stockRespLiveData.value = it
                        }
                        //促销信息
                        itemResp.productPromotions?.let {
                            // The list is cast to MutableList before being posted; a read-only
                            // list implementation that is not MutableList at runtime throws
                            // ClassCastException here.
                            productPromotionsLiveData.value = it as MutableList<String>
                        }
                        //大促信息
                        if (itemResp.bigPromotionSwitch == null) {
                            bigPromotionSwitchLiveData.value =
                                ProductInfo.Resp.BigPromotionSwitch(BigPromotionUtils.promotion?.giftCase ?: "", BigPromotionUtils.promotion?.tailorServiceSwitch ?: "")
                        } else {
                            bigPromotionSwitchLiveData.value =
                                itemResp.bigPromotionSwitch
                        }

                        //限购信息
                        itemResp.limitNum?.let {
                            limitNumLiveData.value = it
                        }
                        //预售信息
                        itemResp.productPreSale?.let {
                            productPreSaleLiveData.value = it
                        }
                        //购物车数量
                        itemResp.productCartCount?.let {
                            // This value is posted rather than set, so it lands after the other
                            // values assigned directly in this block.
                            productsShoppingCarNumLiveData.postValue(it)
                        }
                    }
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                    pageHomeFailure.value = Constant.FAILURE
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    pageHomeFailure.value = Constant.FAILURE
                }
                else -> {
                    Timber.d("Unknown error: $result")
                    pageHomeFailure.value = Constant.FAILURE
                }
            }
        }
    }

    /**获取商品详情的相关评论信息 */
    fun getEvaluationList(commentMap: HashMap<String, Any>, isTemp: Boolean = false) {
        // The login flag is refreshed before choosing between the token and no-token evaluation
        // requests.
        isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        viewModelScope.launch {
            val result = if (isLoginState()) {
                productsRequestUseCase.getProductEvaluateListWithToken(commentMap)
            } else {
                productsRequestUseCase.getProductEvaluateListNoToken(commentMap)
            }
            when (result) {
                is EvaluationInfo -> {
                    // A temp request only fills evaluateListTempLiveData and leaves
                    // totalEvaluation and the main list untouched.
                    if (isTemp) {
                        result.resp?.let {
                            evaluateListTempLiveData.value = it
                        }
                    } else {
                        // totalEvaluation keeps its previous value when total is null.
                        result.total?.let {
                            totalEvaluation = it
                            evaluateNumLiveData.postValue(totalEvaluation)
                        }
                        result.resp?.let {
                            evaluateListLiveData.value = it
                        }
                    }
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

}
