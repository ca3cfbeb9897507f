/*
 * Loads the user's collected (wishlist) items, removes entries and fetches Certona recommendations
 * through two injected use cases. Each public method starts a coroutine in viewModelScope, matches
 * the result by type and posts any success to its own SingleLiveData; failures are only logged
 * with Timber. A successful list load also caches the response in collectData and its total in
 * totalCollect for later reads.
 */
package com.dorritor.ja.catalogue.presentation.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ja.catalogue.presentation.collect.been.GoodsBean
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CollectMainViewModel @Inject constructor(private val collectRequestUseCase: CollectRequestUseCase, private val certonaUseCase: CertonaUseCase) : ViewModel() {

    val collectResponseListLive = SingleLiveData<HttpCollectBinResponse>()
    /**
     * Gets the same response type as collectResponseListLive, but only when doRequestCollectData
     * runs with isForDelete true, so observers can tell a reload after deletion from a normal
     * load.
     */
    val collectResponseListLiveForDelete = SingleLiveData<HttpCollectBinResponse>()
    val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    var newCertonaProductList = SingleLiveData<NewCertonaProductListResponse>()
    var certonaProductIdList = SingleLiveData<CertonaItemResponse>()

    var list: ArrayList<GoodsBean> = ArrayList()
    var collectData:HttpCollectBinResponse? = null
    /**
     * Keeps the last non-null total seen; stays 0 until a successful list load carries one.
     */
    var totalCollect: Int = 0

    /**
     * Fills list with seven GoodsBean entries in the order bean, bean2, bean1, repeated, ending on
     * bean, so the same instance appears more than once.
     */
    init {
        var bean = GoodsBean("女裝嚕嚕米法蘭絨POLO開襟外套(長袖)Moomin", "カラー：11 PINK", "尺碼：M", "NT\$2,490", "", "限时特优", "支持30天无理由退换货")
        var bean1 = GoodsBean("女裝嚕嚕米法蘭絨POLO開襟外套(長袖)Moomin", "カラー：11 PINK", "尺碼：M", "NT\$2,490", "", "新作商品", "支持30天无理由退换货")
        var bean2 = GoodsBean("女裝嚕嚕米法蘭絨POLO開襟外套(長袖)Moomin", "カラー：11 PINK", "尺碼：M", "NT\$2,490", "", "超值精选", "支持30天无理由退换货")
        list.add(bean)
        list.add(bean2)
        list.add(bean1)
        list.add(bean)
        list.add(bean2)
        list.add(bean1)
        list.add(bean)
    }

    /**
     * Unwraps the use case result with value and matches it by type; isForDelete only selects
     * which LiveData receives a success.
     */
    fun doRequestCollectData(params: Map<String, Any>, isForDelete: Boolean = false) {
        viewModelScope.launch {
            val response = collectRequestUseCase.getCollectData(params).value
            // On IOException, FailureResponse or anything else, nothing is posted, so observers
            // keep their last value.
            when (response) {
                is HttpCollectBinResponse -> {
                    collectData = null
                    collectData = response
                    // A response whose total is null leaves the previous count in place, so it is
                    // not reset to 0.
                    response.total?.let { totalCollect = it }
                    if (isForDelete) {
                        collectResponseListLiveForDelete.postValue(response)
                    } else {
                        collectResponseListLive.postValue(response)
                    }
                }
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    /**
     * Leaves collectData and totalCollect untouched; those change only when doRequestCollectData
     * succeeds.
     */
    fun doRemoveCollect(params: Map<String, Any>) {
        viewModelScope.launch {
            val response = collectRequestUseCase.removeCollect(params).value
            when (response) {
                is HttpRemoveCollectBinResponse -> {
                    removeCollectResponseListLive.postValue(response)
                }
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    fun getNewCertonaProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            val response = certonaUseCase.getSpuList(params).value
            // Has no FailureResponse branch, so such a result is logged by the else branch as
            // unknown.
            when (response) {
                is NewCertonaProductListResponse -> {
                    newCertonaProductList.postValue(response)
                }
                is IOException -> Timber.e("Network error: ${response.message}")
                else -> Timber.e("Unknown error: $response")
            }
        }
    }

    /**
     * Sends fixed scheme and context values with the tracking id; a null id is sent as an empty
     * string.
     */
    fun getCertonaItemIdList(id: String?) {
        viewModelScope.launch {
            val response = certonaUseCase.getCertonaforPro(
                CertonaUtils.getTrackingId(),
                "APPWISHLIST",
                "wishlist1_rr",
                "wishlist",
                id ?: "",
                "json"
            )
            // The response here is matched directly, with no value unwrapping as in the other
            // requests.
            when (response) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(response)
                }
                is IOException -> Timber.e("Network error: ${response.message}")
                else -> Timber.e("Unknown error: $response")
            }
        }
    }
}
