/*
 * Loads the data for a daily ranking screen through the injected use cases and publishes each
 * successful result to its own observable holder. Failures are only logged with Timber, never
 * surfaced. Each loader launches a coroutine in viewModelScope, reads the result's value and
 * branches on its runtime type. The expected response type is posted; an IOException, a
 * FailureResponse in some methods, or anything else is logged. The like and unlike calls clear a
 * flag before their request and set it back only when the request succeeds.
 */
package com.dorritor.ja.catalogue.certona.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class DailyRankingViewModel @Inject constructor(private val certonaUseCase: CertonaUseCase, private val collectRequestUseCase: CollectRequestUseCase,private val cmsConfigRequestUseCase: CmsConfigRequestUseCase) : ViewModel() {

    /**
     * Receives a value only from getDailyRankHotSpotAndTitleJson, and only when both the hot spot
     * and the title requests report success.
     */
    var dailyRankTitleList = SingleLiveData<CertonaDailyRankTitleResponse>()

    /**
     * Written by both getDailyRankHotSpotAndTitleJson and getDailyRankHotSpotJson, so observers
     * cannot tell which call produced a value.
     */
    var dailyRankHotSpot = SingleLiveData<CommonSectionDataBinResponse>()

    /**
     * Filled by both getDailyRankList and getDailyRankListNoToken.
     */
    var dailyRankProductList = SingleLiveData<NewCertonaProductListResponse>()

    var dailyRankProductIdList = SingleLiveData<CertonaItemResponse>()


    /**
     * Posted only on a successful doRemoveLike; failures leave it unchanged.
     */
    val removeCollectResponseListLive = MutableLiveData<HttpRemoveCollectBinResponse>()

    /**
     * Posted only on a successful doInsetLike.
     */
    val insetCollectResponseListLive = MutableLiveData<HttpRemoveCollectBinResponse>()

    /**
     * Assigned with value rather than postValue, which works because viewModelScope coroutines run
     * on the main dispatcher.
     */
    val cmsConfigData: MutableLiveData<HttpCmsConfigBean> = MutableLiveData()

    var recoPFItemIdList = SingleLiveData<RecoPFResponse>()


    /**
     * False while an insert request is pending; it stays false after a failed insert, because only
     * the success branch resets it.
     */
    var collectFlag = true

    /**
     * Same rule as collectFlag, but for doRemoveLike.
     */
    var collectRemoveFlag = true

    fun getDailyRankHotSpotAndTitleJson(path: String) {
        viewModelScope.launch {
            // Both requests start concurrently, so the title request is already running even if
            // the hot spot request later fails.
            val json = async { certonaUseCase.getCertonaDailyRankHotSpotJson(path) }
            val title = async { certonaUseCase.getCertonaDailyRankList() }
            val hotSpotResult = json.await()
            if (hotSpotResult.isSuccess){
                // The title result is awaited only after the hot spot succeeds; otherwise it is
                // never read and nothing is posted.
                val titleResult = title.await()
                if (titleResult.isSuccess){
                    // Awaiting an already completed Deferred returns the stored result again; it
                    // does not repeat the request.
                    when (val result = json.await().value) {
                        is CommonSectionDataBinResponse -> dailyRankHotSpot.postValue(result)
                        is IOException -> Timber.e("Network error: ${result.message}")
                        else -> Timber.e("Unknown error: $result")
                    }
                    when (val result = title.await().value) {
                        is CertonaDailyRankTitleResponse -> dailyRankTitleList.postValue(result)
                        is IOException -> Timber.e("Network error: ${result.message}")
                        else -> Timber.e("Unknown error: $result")
                    }
                }
            }

        }
    }

    /**
     * Loads only the hot spot, with no dependency on the title request.
     */
    fun getDailyRankHotSpotJson(path: String) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getCertonaDailyRankHotSpotJson(path).value) {
                is CommonSectionDataBinResponse -> dailyRankHotSpot.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getDailyRankItemIdList(gender: String?, categoryId: String?) {
        viewModelScope.launch {
            // Computed inside the coroutine, so an anonymous user's UUID is created on first use
            // here if none is stored.
            val trackingId = getTrackingId()
            // Null gender or categoryId become empty strings via orEmpty; the url, scheme and
            // output values are fixed literals.
            when (val result = certonaUseCase.getCertona(
                trackingid = trackingId,
                url = "APPRANKING",
                scheme = "ranking1_rr;ranking2_rr;ranking3_rr",
                gender = gender.orEmpty(),
                categoryid = categoryId.orEmpty(),
                output = "json"
            ).value
            ) {
                is CertonaItemResponse -> dailyRankProductIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getRecoPFItemIdList(gender: String) {
        viewModelScope.launch {
            // The first argument is always the literal "general"; only gender varies.
            when (val result = certonaUseCase.getRecoPFRank("general",gender).value) {
                is RecoPFResponse -> recoPFItemIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun getDailyRankList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params).value) {
                is NewCertonaProductListResponse -> dailyRankProductList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Has the same body as getDailyRankList and calls getSpuList with the same params.
     */
    fun getDailyRankListNoToken(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params).value) {
                is NewCertonaProductListResponse -> dailyRankProductList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    fun doInsetLike(params: Map<String, Any>) {
        // Cleared before launch, so a caller checking collectFlag right after this call already
        // sees false.
        collectFlag = false
        viewModelScope.launch {
            when (val result = collectRequestUseCase.insetLike(params).value) {
                is HttpRemoveCollectBinResponse -> {
                    collectFlag = true
                    insetCollectResponseListLive.postValue(result) }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    fun doRemoveLike(pid:String) {
        // Wraps the single pid in the request body shape {"productList": [pid]}.
        val map = HashMap<String,List<String>>()
        val productList = ArrayList<String>()
        productList.add(pid)
        map["productList"] = productList
        collectRemoveFlag = false
        viewModelScope.launch {
            when (val result = collectRequestUseCase.removeCollect(map).value) {
                is HttpRemoveCollectBinResponse -> {
                    collectRemoveFlag = true
                    removeCollectResponseListLive.postValue(result) }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    /**
     * Returns the stored user id when logged in, and otherwise a persisted device UUID.
     */
    fun getTrackingId(): String {
        var uid = "";
        if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)) {
            uid = DefaultAppConfig.shared.getUserIdSP("")
        } else {
            uid = DefaultAppConfig.shared.getUUIdSP("")
            // On the first anonymous call the stored UUID is empty, so a random one is generated
            // and saved; later calls read that same value back, keeping the tracking id stable.
            if (uid.isEmpty()) {
                uid = UUID.randomUUID().toString()
                DefaultAppConfig.shared.saveUUIdSP(uid)
            }
        }
        return uid
    }

    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // The language is read when the coroutine runs, so the request uses whatever language
            // is current at that moment.
            val language = LanguageUtil.getLanguage()
            when (val result = cmsConfigRequestUseCase.getCmsConfig(timestamp,language).value) {
                is HttpCmsConfigBean -> cmsConfigData.value = result
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }
}
