/*
 * Loads page 1 of the top list for code from a copy of userLiveData's body, with specialFlag "Y".
 * A SearchEntity is stamped with code and published to searchMapTop. Errors are only logged and
 * failure is not set.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import java.io.IOException
import timber.log.Timber

@Suppress("INACCESSIBLE_TYPE")
suspend fun ScreenViewModel.executeTopRequest(code: String) {
    val bo=userLiveData.value?.copy()
    bo?.categoryCode=code
    bo?.pageInfo?.page=1
    bo?.specialFlag="Y"
    val resp = searchRequestUseCase.getClassifySearch(bo!!).value
    when (resp) {
        is SearchEntity -> {
            resp.categoryCode=code
            searchMapTop.value=resp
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
