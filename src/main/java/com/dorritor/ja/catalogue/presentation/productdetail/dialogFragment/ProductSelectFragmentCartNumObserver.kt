/*
 * Forwards each non-null Int from the cart-count LiveData into the fragment view model's
 * updateCartNum.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer

class ProductSelectFragmentCartNumObserver<T> (private val observer: ProductSelectFragmentShoppingCarObserver<*>): Observer<T> {
    override fun onChanged(num: T) {
        (num as Int?)?.let { observer.outer.viewModel.updateCartNum.value = it }
    }
}
