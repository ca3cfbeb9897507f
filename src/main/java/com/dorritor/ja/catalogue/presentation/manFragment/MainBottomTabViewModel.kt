/*
 * Holds the shared state of the main bottom-tab screen as LiveData: cart badge text, login state,
 * bottom bar visibility, the message tab's graph and red dot, and one-shot events. The setters
 * assign value directly, so they must be called on the main thread. The fetch methods each launch
 * a coroutine in viewModelScope and read the use case result's value. They branch on its runtime
 * type: a success is posted to the matching LiveData, while an IOException, FailureResponse or
 * anything else is only logged. On failure, observers keep their previous value and receive no
 * error signal.
 */
package com.dorritor.ja.catalogue.presentation.manFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * All four use cases are injected. Each fetch call starts a new coroutine, and repeated calls are
 * not deduplicated, so they may run at the same time.
 */
class MainBottomTabViewModel @Inject constructor(
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
    private val certonaUseCase: CertonaUseCase,
    private val homeRequestUseCase: HomeRequestUseCase
) : ViewModel() {

    // 用于通知登陆、登出状态
    val liveDataLoginOutState = MutableLiveData<Boolean>()
    val liveDataAddCartSuccess = MutableLiveData<Boolean>()

    // 购物车数量
    private val shoppingNumData = MutableLiveData<String>()
    /**
     * This is the read-only view of shoppingNumData. Only setShopCarNum and getShoppingCarNum
     * write the badge text.
     */
    val shoppingNum: LiveData<String>
        get() {
            return shoppingNumData
        }

    // 用于通知首页的Popup显示
    var mainDialogFlag = SingleLiveData<Boolean>()

    // 用于通知首页的Popup显示(Firebase)
    var mainDialogFirebaseFlag = SingleLiveData<Boolean>()

    // 信息Tab的红点显示
    val messageRedCircle = MutableLiveData<Boolean>()

    val couponCheckSuccess = SingleLiveData<Boolean>()

    val cornerLive = SingleLiveData<ProductCornerResponse>()

    val addressLD = SingleLiveData<AddressResponse>()

    // 底部导航栏的显示状态，以及当前选中的 tab
    val liveData = MutableLiveData<Boolean>()
    /**
     * This is a plain field that nothing observes. setBottomBarVisible only records it, while
     * setBottomNavVisible is the call that notifies observers of liveData.
     */
    private var bottomBarVisible = true
    private var flagTag = ""

    fun setBottomBarVisible(visible: Boolean) {
        bottomBarVisible = visible
    }

    val isBottomBarVisible: Boolean
        get() = bottomBarVisible

    fun setBottomNavVisible(visible: Boolean) {
        // Assigning value delivers synchronously and throws off the main thread.
        liveData.value = visible
    }

    /**
     * Whether the origin store may be shown; set to false once a bound member has it hidden.
     */
    val showOriginStoreFlag = MutableLiveData<Boolean>()

    fun setShowOriginStoreFlag(flag: Boolean) {
        showOriginStoreFlag.value = flag
    }

    fun setFlagTag(tag: String) {
        flagTag = tag
    }

    // true 展示弹幕，false 停止展示弹幕
    var isShowingBarrage = MutableLiveData<Boolean>()

    val isCanDeeplink = MutableLiveData<Boolean>()

    // 信息Tab在日本和香港所需要展示的页面（路由）不一样
    val messageNavGraphResId = MutableLiveData<Int>()

    /**
     * The graph is picked once, when the ViewModel is constructed. If AppUtils.isHK() changes
     * later, the value is not updated.
     */
    init {
        messageNavGraphResId.value = if (AppUtils.isHK()) {
            R.navigation.nav_graph_message2
        } else {
            R.navigation.nav_graph_message
        }
    }

    // 通过DeepLink触发登录后的结果
    private val _loginResult = SingleLiveData<Boolean>()
    /**
     * This exposes _loginResult without its setter, so writes go through setLoginResult and
     * clearLoginResult.
     */
    val loginResultForDeepLink: LiveData<Boolean> = _loginResult

    fun setLoginResult(success: Boolean) {
        _loginResult.value = success
    }

    fun clearLoginResult() {
        // Observers of loginResultForDeepLink receive this null, so they must accept a null value.
        _loginResult.value = null
    }

    fun setMessageRedCircle(isRed: Boolean) {
        messageRedCircle.value = isRed
    }

    // local设置购物车数量
    fun setShopCarNum(num: Int) {
        // The count is turned into badge text. For example, 1000 gives "999+", 0 gives empty text,
        // and 42 gives "42". Negative numbers fall to the last branch and show as written, such as
        // "-1".
        if (num > 999) {
            shoppingNumData.value = "999+"
        } else if (num == 0) {
            shoppingNumData.value = ""
        } else {
            shoppingNumData.value = num.toString()
        }
    }

    // 登陆与登出状态
    fun setLoginOutStatus(flag: Boolean) {
        liveDataLoginOutState.value = flag
    }

    fun setCartSuccessFlag(flag: Boolean) {
        liveDataAddCartSuccess.value = flag
    }

    fun getShoppingCarNum() {
        viewModelScope.launch {
            // The formatting is the same as setShopCarNum, but it uses postValue. Only an Int
            // result updates the badge, and every other type only logs.
            when (val res = cmsConfigRequestUseCase.getShoppingCarNum().value) {
                is Int -> {
                    if (res > 999) {
                        shoppingNumData.postValue("999+")
                    } else if (res == 0) {
                        shoppingNumData.postValue("")
                    } else {
                        shoppingNumData.postValue(res.toString())
                    }
                }

                is IOException -> {
                    Timber.d("购物车数量 Network error: ${res.message}")
                }

                is FailureResponse -> {
                    Timber.d("购物车数量 Request error: code: ${res.code}, body:${res.body}")
                }

                else -> {
                    Timber.d("购物车数量 Unknown error: $res")
                }
            }
        }
    }

    fun getProductCorner() {
        viewModelScope.launch {
            // Only a ProductCornerResponse reaches cornerLive. Errors are logged without notifying
            // observers.
            when (val res = productsRequestUseCase.getProductCorner().value) {
                is ProductCornerResponse -> {
                    cornerLive.postValue(res)
                }

                is IOException -> {
                    Timber.d("Network error: ${res.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                }

                else -> {
                    Timber.d("Unknown error: $res")
                }
            }
        }
    }

    fun submitHome(trackingid: String, pageUrl: String) {
        viewModelScope.launch {
            // The result of submitCertona is not inspected, and callers get no success or failure
            // signal.
            certonaUseCase.submitCertona(trackingid, pageUrl)
        }
    }

    fun getAddress() {
        viewModelScope.launch {
            // The language is read from LanguageUtil each time this is called, so the address
            // follows the current setting. Only an AddressResponse is posted to addressLD.
            when (val res = homeRequestUseCase.getAddress(LanguageUtil.getLanguage()).value) {
                is AddressResponse -> {
                    addressLD.postValue(res)
                }

                is IOException -> {
                    Timber.d("Network error: ${res.message}")
                }

                is FailureResponse -> {
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                }

                else -> {
                    Timber.d("Unknown error: $res")
                }
            }
        }
    }
}
