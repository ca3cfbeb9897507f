/*
 * Holds the search dialog's data: a LiveData that receives hot-search results from
 * SearchRequestUseCase, and two plain mutable lists of low entries (hot terms and history) that
 * the fragment and adapters read and edit directly. hostList is filled with five fixed entries
 * during construction, and lateList starts empty.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.HotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class AlertDialogViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase
) : ViewModel() {
    //热门搜索
    var hotsearchList = MutableLiveData<NewHotSearchEntity>()

    /**
     * Runs in viewModelScope and dispatches on the type of the result; only a NewHotSearchEntity
     * is posted. Errors are just logged, so hotsearchList keeps its previous value.
     */
    fun getHotSearch() {
        viewModelScope.launch {
            when (val response = searchRequestUseCase.getNewHotVerify().value) {
                is NewHotSearchEntity -> {
                    hotsearchList.postValue(response)
                    Timber.d("resp ->$response")
                }

                is IOException -> {
                    Log.d("test", "Network error: ${response.message}")
                }

                is FailureResponse -> {
                    Log.d("test", "Request error: code: ${response.code}, body:${response.body}")
                }

                else -> {
                    Log.d("test", "Unknown error: $response")
                }
            }
        }
    }
    /**
     * hostList:热辑数据
     * lateList：历史数据
     */
    val hostList: MutableList<low> = ArrayList()
    /**
     * Adapters hold this exact list, so it must be changed in place; assigning a new list would
     * leave them showing the old one.
     */
    var lateList: MutableList<low> = ArrayList()

    //热搜数据
    val host1 = low("+J2021\u6625\u590f\u7cfb\u5217")
    val host2 = low("+\u5965\u7279\u82f1\u96c4\u5408\u4f5c\u7cfb\u5217UT")
    val host3 = low("+\u6f2b\u5a01\u5408\u4f5c\u7cfb\u5217UT")
    val host4 = low("+\u54e5\u65af\u62c9\u5408\u4f5c\u7cfb\u5217")
    val host5 = low("+\u4e66\u6bcf\u4e00bra")

    /**
     * Because it is an inner class, every entry is created through a view model instance, as in
     * viewModel.low(name).
     */
    inner class low(val name: String)

    /**
     * Property initializers run in declaration order before this block, so host1 to host5 already
     * exist here.
     */
    init {
        hostList.addAll(listOf(host1, host2, host3, host4, host5))
    }
}
