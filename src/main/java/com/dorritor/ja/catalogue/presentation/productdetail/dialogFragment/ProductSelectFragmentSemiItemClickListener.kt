package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

/**
 * Stores the row's picked value under its attribute code, then rechecks the choice and requeries
 * stock.
 */
class ProductSelectFragmentSemiItemClickListener<T>(
    private val seMiView: SeMiView,
    private val productSemi: ProductInfo.Resp.Front,
    private val observer: ProductSelectFragmentSemiLayoutObserver<T>
) : (Int, Boolean) -> Unit {
    /**
     * position and isClick are unused; the picked value comes from the view, so it must already
     * hold the new choice.
     */
    override fun invoke(position: Int, isClick: Boolean) {
        val fragment = observer.outer
        // Written first so the size check and both stock queries see the new selection.
        fragment.viewModel.currentSelectSemi[productSemi.semiAttrCode] = seMiView.currentSemi
        fragment.checkedColorSize()
        fragment.queryColorStock()
        fragment.querySemiStock()
    }
}
