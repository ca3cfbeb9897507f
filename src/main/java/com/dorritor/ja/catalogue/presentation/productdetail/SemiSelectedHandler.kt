/*
 * Handles picking a semi attribute. It copies the reported no-stock flag and stores the view's
 * currentSemi under the item's semiAttrCode, then requeries colour and semi stock and rechecks
 * colour and size. Unlike clearing, it leaves canClickColorList as it is.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

internal class SemiSelectedHandler(
    private val fragment: ProductHomeFragment,
    private val item: ProductInfo.Resp.Front,
    private val semiView: SeMiView,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, noStock: Boolean) {
        fragment.viewModel.currentColorOrSizeNoStock.value = noStock
        fragment.viewModel.currentSelectSemi[item.semiAttrCode] = semiView.currentSemi
        fragment.queryColorStock()
        fragment.querySemiStock()
        fragment.checkedColorSize()
    }
}
