/*
 * Clears the chosen value for one semi attribute row, then refreshes the dependent colour state:
 * it blanks that attribute in the shared view model, empties the clickable colour list and reruns
 * the colour check and both stock queries.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

/**
 * Blanks the row's selection and the clickable colour list, then rechecks and requeries stock.
 */
class ProductSelectFragmentSemiItemRemoveListener<T>(
    private val productSemi: ProductInfo.Resp.Front,
    private val observer: ProductSelectFragmentSemiLayoutObserver<T>
) : (Int, SeMiView, Boolean) -> Unit {
    override fun invoke(position: Int, view: SeMiView, isClick: Boolean) {
        val fragment = observer.outer
        fragment.viewModel.currentSelectSemi[productSemi.semiAttrCode] = ""
        // The list is emptied before checkedColorSize runs, so the check starts from an empty list
        // rather than from the colours allowed by the removed choice.
        fragment.viewModel.canClickColorList.clear()
        fragment.checkedColorSize()
        fragment.queryColorStock()
        fragment.querySemiStock()
    }
}
