package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductDetailViewModel(
    private val productsRequestUseCase: ProductsRequestSitUseCase,
) : ViewModel() {
    private val inventoryTime: HashMap<String, String> by lazy { HashMap() }
    private val _inventoryTimeLive = MutableLiveData<HashMap<String, String?>>()
    private val _stockSubscriptionLive = SingleLiveData<StockSubscriptionResponse>()

    fun getInventoryTime(): HashMap<String, String> {
        return inventoryTime
    }

    fun requestInventoryTime() {
        viewModelScope.launch {
            // The use case returns either data or an exception object as a plain value; any other
            // result type is logged as unknown, and nothing is posted.
            when (val it = productsRequestUseCase.getInventoryTime()) {
                is Map<*, *> -> {
                    if (it.isNotEmpty()) {
                        // The cast to Map<String, String> is unchecked, and entries are merged
                        // into the map returned by getInventoryTime() without clearing it, so keys
                        // from earlier responses stay.
                        getInventoryTime().putAll(it as Map<String, String>)
                    }
                }

                is IOException -> {
                    Timber.e("Network error: ${it.message}")
                }

                else -> {
                    Timber.e("Unknown error: $it")
                }
            }
        }
    }

    fun getInventoryTimeLive(): MutableLiveData<HashMap<String, String?>> {
        return _inventoryTimeLive
    }

    fun stockSubscription(currentOmsSkuCode: String) {
        viewModelScope.launch {

            when (val it = productsRequestUseCase.stockSubscription(currentOmsSkuCode)) {
                is StockSubscriptionResponse -> {
                    getStockSubscriptionLive().postValue(it)
                }

                is IOException -> {
                    Timber.e("Network error: ${it.message}")
                }

                else -> {
                    Timber.e("Unknown error: $it")
                }
            }
        }

    }


    private val preorderDateLive = SingleLiveData<PreOrderDateResponse>()

    // 添加一个缓存，避免重复请求相同的数据
    private val preorderCache = LinkedHashMap<String, CachedData<PreOrderDateResponse>>()

    private data class CachedData<T>(val data: T)

    // 使用 MutableSharedFlow 进行防抖处理
    private val preorderDataTipFlow = MutableSharedFlow<Map<String, Any>>()

    init {
        // The collector must start before any preorderDataTip call, or emissions on the shared
        // flow would be lost.
        setupPreorderDataTipDebounce()
    }

    private fun setupPreorderDataTipDebounce() {
        viewModelScope.launch {
            // debounce(300) keeps only the last map emitted within 300 ms, so rapid calls to
            // preorderDataTip send a single request, for the final parameters.
            preorderDataTipFlow
                .debounce(300) // 300ms 防抖时间
                .collect { map ->
                    handlePreorderDataTipRequest(map)
                }
        }
    }

    private fun generateCacheKey(map: Map<String, Any>): String {
        return map.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }
    }

    private suspend fun handlePreorderDataTipRequest(map: Map<String, Any>) {
        // Entries are sorted by key first, so maps with the same pairs in a different order share
        // one cache entry, e.g. {b=2, a=1} gives "a=1&b=2".
        val cacheKey = generateCacheKey(map)
        // A cache hit posts the stored response and returns, so the same parameters never reach
        // the use case twice while this ViewModel lives.
        preorderCache[cacheKey]?.let {
            getPreorderDateLive().postValue(it.data)
            return
        }

        when (val it = productsRequestUseCase.preorderDataTip(map)) {
            is PreOrderDateResponse -> {
                // Only successful responses are cached; a failed call leaves no entry, so the same
                // parameters are requested again next time.
                preorderCache[cacheKey] = CachedData(it)
                getPreorderDateLive().postValue(it)
            }

            is IOException -> {
                Timber.e("Network error: ${it.message}")
            }

            else -> {
                Timber.e("Unknown error: $it")
            }
        }
    }

    fun getPreorderDateLive(): SingleLiveData<PreOrderDateResponse> {
        return preorderDateLive
    }

    fun preorderDataTip(map: Map<String, Any>) {
        viewModelScope.launch {
            // emit runs in its own coroutine because it is a suspend call and this entry point is
            // not.
            preorderDataTipFlow.emit(map)
        }
    }

    fun getStockSubscriptionLive() = _stockSubscriptionLive

    val stylingBookList: MutableList<StylingBookEntity> = mutableListOf()
    var isStylingBookListChanged = false
    var isStylingBookDataLoaded = false

    fun setStylingBookList(
        stylingBookList: MutableList<StylingBookEntity>,
        isChanged: Boolean,
    ) {
        // Clear then addAll keeps the same list instance, so holders of stylingBookList see the
        // new contents.
        this.stylingBookList.clear()
        this.stylingBookList.addAll(stylingBookList)
        this.isStylingBookListChanged = isChanged
    }

    class StylingBookEntity(var stylingId: String, var imgUrl: String, var isCollect: Boolean) {
        override fun toString(): String {
            return "StylingBookEntity(stylingId='$stylingId', imgUrl='$imgUrl', isCollect=$isCollect)"
        }
    }

    class MsgCodeData(val msgCode: String?, val success: Boolean?) {
        override fun toString(): String {
            return "msgCodeData(msgCode='$msgCode', success=$success)"
        }
    }

}
