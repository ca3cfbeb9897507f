/*
 * Callback for choosing a semi value: it stores the view's current value under the item's
 * attribute code, then re-checks colour and size and refreshes colour and semi stock.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

class SemiSelectAction( private val semiView: SeMiView, private val item: ProductInfo.Resp.Front, private val fragment: ProductSelectFragment ):Function1<Int,Unit> {
  override fun invoke(index: Int) {
      fragment.viewModel.currentSelectSemi[item.semiAttrCode] =semiView.currentSemi
      fragment.checkedColorSize()
      //获取尺码或颜色库存
      fragment.queryColorStock()
      fragment.querySemiStock()
  }
}
