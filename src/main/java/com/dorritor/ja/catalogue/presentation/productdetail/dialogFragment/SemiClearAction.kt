/*
 * Callback for clearing one semi attribute: it blanks that attribute's selection, empties the
 * clickable colour list, then re-checks colour and size and re-queries colour and semi stock.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

class SemiClearAction( private val item: ProductInfo.Resp.Front, private val fragment: ProductSelectFragment ):Function2<Int,SeMiView,Unit> {
    override fun invoke(index: Int,view:SeMiView) {
        // An empty string marks the attribute as unselected.
        fragment.viewModel.currentSelectSemi[item.semiAttrCode] = ""
        fragment.viewModel.canClickColorList.clear()
        fragment.checkedColorSize()
        //获取尺码或颜色库存
        fragment.queryColorStock()
        fragment.querySemiStock()
    }
}
