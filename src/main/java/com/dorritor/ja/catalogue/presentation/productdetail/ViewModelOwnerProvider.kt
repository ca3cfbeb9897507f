/*
 * Adapts an untyped producer to a ViewModelStoreOwner producer; the cast throws ClassCastException
 * if the produced object is not one.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
