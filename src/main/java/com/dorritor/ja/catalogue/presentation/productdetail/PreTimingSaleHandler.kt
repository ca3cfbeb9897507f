/*
 * Applies a loaded product summary: it sets the pre-timing-sale flag in both forms, then lays out,
 * fetches data, starts observing and installs listeners, in that order.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class PreTimingSaleHandler(private val fragment: ProductEvaluationFragment) :
    (ProductInfo.Resp.ProductSummary?) -> Unit {
    override fun invoke(summary: ProductInfo.Resp.ProductSummary?) {
        // True only for "BE_GOING_TO_LIST"; a null summary gives false.
        fragment.viewModel.preTimingSale = "BE_GOING_TO_LIST" == summary?.approvalTiming
        fragment.viewModel.preTimingSaleLive.postValue("BE_GOING_TO_LIST" == summary?.approvalTiming)
        fragment.preLayout()
        fragment.getData()
        fragment.observeData()
        fragment.initListener()
    }

}
