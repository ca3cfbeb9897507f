/*
 * Handles clearing a semi attribute. It resets the no-stock flag, stores an empty choice under the
 * item's semiAttrCode and empties canClickColorList. It then requeries colour and semi stock and
 * rechecks colour and size, in that order.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

internal class SemiClearedHandler(
    private val fragment: ProductHomeFragment,
    private val item: ProductInfo.Resp.Front,
) : (Int, SeMiView, Boolean) -> Unit {
    override fun invoke(position: Int, view: SeMiView, noStock: Boolean) {
        fragment.viewModel.currentColorOrSizeNoStock.value = false
        fragment.viewModel.currentSelectSemi[item.semiAttrCode] = ""
        fragment.viewModel.canClickColorList.clear()
        fragment.queryColorStock()
        fragment.querySemiStock()
        fragment.checkedColorSize()
    }
}
