/*
 * Runs a classify search on a copy of params with specialFlag set to "Y", and routes the result by
 * isTop. A SearchEntity is tagged with the caller's category code and published to
 * searchMapTopWithScreen or searchMapBottomWithScreen. Any other result sets failure to
 * Constant.FAILURE and is logged.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.constant.Constant
import java.io.IOException
import timber.log.Timber

@Suppress("INACCESSIBLE_TYPE")
suspend fun ScreenViewModel.doClassifySearchTopOrBottom(params: SearchBody,isTop:Boolean) {
    val bo=params.copy()
    bo.specialFlag="Y"
    when (val resp = searchRequestUseCase.getClassifySearch(bo).value) {
        is SearchEntity -> {
            // A null categoryCode in params becomes an empty string, so observers always read a
            // non-null code.
            resp.categoryCode=params.categoryCode ?:""
            if (isTop){
                searchMapTopWithScreen.value=resp
                            }else{
                searchMapBottomWithScreen.value=resp
            }
            Timber.d("resp ->${resp}")
        }
        is IOException -> {
            failure.value= Constant.FAILURE
            Timber.d("Network error: ${resp.message}")
        }
        is FailureResponse -> {
            failure.value= Constant.FAILURE
            Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
        }
        else -> {
            failure.value= Constant.FAILURE
            Timber.d("Unknown error: ${resp}")
        }
    }
}
