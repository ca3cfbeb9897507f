/*
 * Turns an untyped producer into a ViewModelStoreOwner producer; a result of any other type throws
 * ClassCastException.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ProductInfoViewModelOwner21(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
