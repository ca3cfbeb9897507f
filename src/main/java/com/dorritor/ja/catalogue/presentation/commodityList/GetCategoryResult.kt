/*
 * Returns the raw classify-search result for params without publishing anything, leaving success
 * checks to the caller.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity

suspend fun ScreenViewModel.getCategoryResult(params: SearchBody): DataResult<SearchEntity> =
    searchRequestUseCase.getClassifySearch(params)
