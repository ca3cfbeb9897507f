/*
 * Runs a classify search for one category code and publishes a successful SearchEntity to
 * searchMapBottom. IOException, FailureResponse and any other result are only logged, so observers
 * keep the previous value.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity

import java.io.IOException

import timber.log.Timber

suspend fun ProductDetailViewModel.fetchBottomSearch(code: String) {
  val body = SearchBody().apply {
    categoryCode = code
  }
  when (val resp = searchRequestUseCase.getClassifySearch(body).value) {
    is SearchEntity -> {
      // The requested code is stamped onto the result before publishing, so observers see the code
      // that was asked for.
      resp.categoryCode = code
      searchMapBottom.value = resp
      Timber.d("resp ->$resp")
    }
    is IOException -> Timber.d("Network error: ${resp.message}")
    is FailureResponse -> Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
    else -> Timber.d("Unknown error: $resp")
  }
}
