/*
 * Flow collector that hands each emitted map straight to the view model's
 * handlePreorderDataTipRequest.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import kotlinx.coroutines.flow.FlowCollector

class PreorderDataTipCollector(private val model: ProductDetailViewModel) :
    FlowCollector<Map<String, Any?>> {
  override suspend fun emit(value: Map<String, Any?>) {
    model.handlePreorderDataTipRequest(value)
  }
}
