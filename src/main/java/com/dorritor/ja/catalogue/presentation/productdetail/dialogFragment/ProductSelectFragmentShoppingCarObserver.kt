/*
 * Handles the add-to-cart response by first closing the loading dialog. On success it shows a
 * toast, marks the cart as updated, requests the cart count and observes it through a cart-number
 * observer. On failure it shows the text translated from msgCode, and it shows nothing when
 * msgCode is null or empty.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class ProductSelectFragmentShoppingCarObserver<T>(val outer: ProductSelectFragment) : Observer<T> {
    override fun onChanged(data: T) {
        data as HttpAddCarResponse
        LoadingDialog.dismiss(outer.activity)
        // Because success is nullable, a null value is treated as failure.
        if (data.success == true) {
            CommonToastUtils.show(R.string.add_shopping_store_success)
            outer.viewModel.isUpdateCart = true
            outer.viewModel.getShoppingCarNum()
            outer.viewModel.productsShoppingCarNumLiveData.observe(
                outer.viewLifecycleOwner,
                ProductSelectFragmentCartNumObserver<Int>(this)
            )
        } else {
            if (data.msgCode != null && data.msgCode != "") {
                CommonToastUtils.show(data.msgCode?.let { MessageCodeUtils.transformContent(it) })
            }
        }
    }
}
