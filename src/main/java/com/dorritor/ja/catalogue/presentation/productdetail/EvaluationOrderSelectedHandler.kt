/*
 * Applies a newly chosen evaluation sort order: it stores the order, restarts paging at page one
 * and re-enables load-more, then requests that first page while showing a loading dialog.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class EvaluationOrderSelectedHandler(private val fragment: ProductEvaluationFragment) :
    (String) -> Unit {
    override fun invoke(type: String) {
        fragment.orderBy = type
        fragment.currentPage = 1
        fragment.binding.evaluateLoadLayout.setEnableLoadMore(true)
        fragment.viewModel.getEvaluationList(
            fragment.getRequestEvaluateMap(fragment.currentPage),
            false
        )
        LoadingDialog.show(fragment.activity)
    }

}
