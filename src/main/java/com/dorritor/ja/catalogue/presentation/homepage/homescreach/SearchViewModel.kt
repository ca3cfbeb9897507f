/*
 * Fetches hot search words with their skip list and suggestion words for typed text, and sends a
 * tracking request, each inside a viewModelScope coroutine. Hot-word and suggestion results are
 * published through LiveData fields. The two top-level vars cache the last successful hot-word and
 * skip-list results at file level, so they outlive any single view model instance, and
 * getNewHotVerify uses them to show data before the refresh in updateNewHotVerify completes. Each
 * result's value is checked by type: the expected type is posted, while IOException,
 * FailureResponse or anything else is only logged through Timber.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.search.AssociativeWordDTO
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber


/**
 * This stays null until updateNewHotVerify receives a NewHotSearchEntity while both requests
 * report success; only that method writes it.
 */
var newHotSearchData: com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity?=null
/**
 * getNewHotVerify serves cached data only when this value and newHotSearchData are both non-null.
 */
var hotWordsSkipListData:List<NewHotSearchEntity.Resp?>?= null

class SearchViewModel @Inject constructor(
    internal val searchRequestUseCase: SearchRequestUseCase,
    private val certonaUseCase: CertonaUseCase,
) : ViewModel() {

    /**
     * postValue is used for every update, so values can be set from any thread and reach observers
     * on the main thread.
     */
    var hotWordsList: MutableLiveData<NewHotSearchEntity> = MutableLiveData()
    var hotWordsSkipList: MutableLiveData<List<NewHotSearchEntity.Resp?>> = MutableLiveData()


    var associativeWordList: SingleLiveData<AssociativeWordDTO> = SingleLiveData()

    fun getNewHotVerify() {
        viewModelScope.launch {
            // Show the cached hot words right away and refresh them in parallel
            if (newHotSearchData != null && hotWordsSkipListData != null) {
                // Because the cached post and the refresh run as sibling coroutines, observers can
                // receive cached words first and then fresh ones if the refresh succeeds.
                launch {
                    hotWordsList.postValue(newHotSearchData as NewHotSearchEntity)
                    hotWordsSkipList.postValue(hotWordsSkipListData)
                }
                launch {
                    updateNewHotVerify()
                }
            } else {
                // With an empty cache, observers receive nothing until both requests succeed.
                updateNewHotVerify()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun updateNewHotVerify() {
        viewModelScope.launch {
            // Both requests start immediately, so the wait is the slower of the two rather than
            // their sum.
            val result = async { searchRequestUseCase.getNewHotVerify() }
            val skipResult = async { searchRequestUseCase.getNewHotVerifySkip() }
            // Only publish when both requests succeeded
            if (!result.await().isSuccess) return@launch
            if (!skipResult.await().isSuccess) return@launch
            // Calling await again on a completed Deferred returns the stored result and does not
            // repeat the request.
            when (val response = result.await().value) {
                is NewHotSearchEntity -> {
                    hotWordsList.postValue(response)
                    newHotSearchData = response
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
            // Any MutableList matches this branch, and the cast does not inspect elements, so
            // their type depends on what getNewHotVerifySkip returns.
            when (val state = skipResult.await().value) {
                is MutableList<*> -> {
                    hotWordsSkipList.postValue(state as MutableList<NewHotSearchEntity.Resp?>)
                    // The cache is updated only after the list has been posted, and only in this
                    // branch.
                    hotWordsSkipListData = state
                }
                is IOException -> {
                    Timber.d("Network error: ${state.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${state.code}, body:${state.body}")
                }
                else -> {
                    Timber.d("Unknown error: $state")
                }
            }

        }
    }

    /**
     * Each call starts an independent request, so results are posted in completion order, not call
     * order.
     */
    fun getAssociativeWord(word: String) {
        viewModelScope.launch {
            when (val result = searchRequestUseCase.getAssociativeWord(word).value) {
                is AssociativeWordDTO -> {
                    associativeWordList.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")

                }
            }
        }
    }

    /**
     * The tracking ID is read again on each call and the format is fixed to "json". A successful
     * response is discarded. A FailureResponse has no branch of its own, so it is logged by the
     * generic error line.
     */
    fun getCertonaProductId(pageUrl: String,scheme: String) {
        viewModelScope.launch {
            val certonaTrackingID = CertonaUtils.getTrackingId()
            when (val result = certonaUseCase.getCertonaIdforSearch(certonaTrackingID,pageUrl,scheme,"json").value) {
                is CertonaItemResponse -> {
                    // Nothing to do on success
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

}
