/*
 * Fetches page 1 of the bottom list for code. It copies userLiveData's body, then sets the code,
 * page 1 and specialFlag "Y". A SearchEntity is stamped with code and published to
 * searchMapBottom. Failures are only logged and failure is left untouched.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.util.Log
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import java.io.IOException
import timber.log.Timber

suspend fun ScreenViewModel.executeBottomRequest(code :String) {
    val bo=userLiveData.value?.copy()
    bo?.categoryCode=code
    bo?.pageInfo?.page=1
    bo?.specialFlag="Y"
    Log.e("tag--req",bo?.categoryCode+", pageNum:"+bo?.pageInfo?.page)
    val resp = searchRequestUseCase.getClassifySearch(bo!!).value
    when (resp) {
        is SearchEntity -> {
            resp.categoryCode=code
            searchMapBottom.value=resp
            Timber.d("resp ->${resp}")

        }
        is IOException -> {
            Timber.d("Network error: ${resp.message}")
        }
        is FailureResponse -> {
            Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
        }
        else -> {
            Timber.d("Unknown error: ${resp}")
        }
    }
}
