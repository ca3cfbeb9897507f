/*
 * Fetches hot-search words, special-word app links and recommended product data for a home search
 * dialog, and exposes each result through LiveData fields the screen observes. Each fetch method
 * starts a coroutine in viewModelScope, calls one use case and branches on the runtime type of the
 * returned value. The expected payload type is published; IOException, FailureResponse and any
 * other value are only logged. Nothing is retried, so after a failure the LiveData keeps whatever
 * value it held before. Separately, a fixed list of five labels is built at construction and
 * handed out by getHostList.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.search.HotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.HotVerifyEntity
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.Resp
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Both use cases are injected, so the view model does no networking itself and only turns their
 * results into observable state.
 */
class HomeDialogViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val certonaUseCase: CertonaUseCase
) : ViewModel() {

    var certonaProductIdList: SingleLiveData<CertonaItemResponse> = SingleLiveData()
    var certonaProductList: SingleLiveData<NewCertonaProductListResponse> = SingleLiveData()

    var allHotList: List<NewHotSearchEntity.Resp> = arrayListOf()
    var hotWordsList: List<NewHotSearchEntity.Resp> = arrayListOf()
    var hotList: MutableList<NewHotSearchEntity.Resp> = arrayListOf()
    var historyList: MutableList<Resp> = arrayListOf()
    /**
     * Filled only by getHotSearch, through postValue, so observers get it on the main thread even
     * if the coroutine is not on it.
     */
    var hotsearchList = MutableLiveData<NewHotSearchEntity>()
    var hotVerifyList = MutableLiveData<HotVerifyEntity>()

    /**
     * Holds one label. Being inner, each instance keeps a reference to the enclosing view model.
     */
    inner class low(val name: String)

    /**
     * Filled once in init and never replaced. getHostList returns this same mutable instance, so
     * any caller that edits it changes it for every other holder.
     */
    private val hostList = mutableListOf<low>()
    var lateList: MutableList<low> = arrayListOf()

    /**
     * Five fixed labels, each stored with a leading "+".
     */
    val host1 = low("+J2021春夏系列")
    val host2 = low("+奥特英雄合作系列UT")
    val host3 = low("+漫威合作系列UT")
    val host4 = low("+哥斯拉合作系列")
    val host5 = low("+书每一bra")

    /**
     * Runs after the property initialisers above it, so host1 to host5 already exist here and
     * enter the list in that order.
     */
    init {
        hostList.addAll(listOf(host1, host2, host3, host4,host5))
    }

    fun getHotSearch() {
        viewModelScope.launch {
            // The use case wraps its outcome, and the when branches on that outcome's runtime
            // type. A null value matches no is check and falls through to else, which logs
            // "Unknown error: null".
            when (val result = searchRequestUseCase.getNewHotVerify().value) {
                is NewHotSearchEntity -> {
                    hotsearchList.postValue(result)

                }
                is IOException -> {
                    Log.d("test", "Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Log.d(
                        "test",
                        "Request error: code: ${result.code}, body:${result.body}"
                    )
                }
                else -> {
                    Log.d("test", "Unknown error: $result")
                }
            }
        }
    }

    fun getHotVerify() {
        viewModelScope.launch {
            when (val result = searchRequestUseCase.getNewHotVerifySkip().value) {
                is List<*> -> {
                    // Assigned with value, not postValue, so observers see the result
                    // synchronously; this relies on viewModelScope running on the main thread,
                    // unlike the other fetches, which post.
                    // Each special word maps to its app link under "APP", the form the dialog looks words up in.
                    hotVerifyList.value=HotVerifyEntity(LinkedHashMap((result as List<NewHotSearchEntity.Resp>).associate { it.wordName to linkedMapOf("APP" to it.wordAppLink) }))
                }
                is IOException -> {
                    Log.d("test", "Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Log.d(
                        "test",
                        "Request error: code: ${result.code}, body:${result.body}"
                    )
                }
                else -> {
                    Log.d("test", "Unknown error: $result")
                }
            }
        }
    }

    /**
     * Publishes the recommendation item response for the given page URL and scheme. Failures are
     * logged with Timber, and FailureResponse has no branch of its own, so it lands in the generic
     * else log.
     */
    fun getCertonaProductId(pageUrl: String, scheme: String) {
        viewModelScope.launch {
            // The tracking id is read from CertonaUtils on each call rather than cached, and
            // "json" is passed as the fixed format argument.
            when (val result =
                certonaUseCase.getCertonaIdforSearch(CertonaUtils.getTrackingId(), pageUrl, scheme,"json").value) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(result)
                }
                is IOException -> {
                    Timber.e("Network error: ${result.message}")
                }
                else -> {
                    Timber.e("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Passes params unchanged to getSpuList and posts a successful response to certonaProductList.
     */
    fun getCertonaProductList(params: ArrayList<String> ) {
        viewModelScope.launch {
            when (val result =
                certonaUseCase.getSpuList(params ).value) {
                is NewCertonaProductListResponse -> {
                    certonaProductList.postValue(result)
                }
                is IOException -> {
                    Timber.e("Network error: ${result.message}")

                }
                else -> {
                    Timber.e("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Makes the same getSpuList call and posts to the same LiveData as getCertonaProductList, so
     * an observer receives results from both in arrival order and cannot tell which call produced
     * one.
     */
    fun getCertonaProductListNoToken(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result =
                certonaUseCase.getSpuList(params).value) {
                is NewCertonaProductListResponse -> {
                    certonaProductList.postValue(result)
                }
                is IOException -> {
                    Timber.e("Network error: ${result.message}")

                }
                else -> {
                    Timber.e("Unknown error: $result")
                }
            }
        }
    }


    fun getHostList(): MutableList<low> {
        return hostList
    }


}
