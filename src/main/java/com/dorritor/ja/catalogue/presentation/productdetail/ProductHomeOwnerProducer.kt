package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Intermediate lambda used by a `viewModels` lazy delegate to resolve the
 * `ViewModelStoreOwner`; it simply defers to [ownerProducer].
 */
internal class ProductHomeOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * The owner is resolved on each call, so it is not fetched until the lazy delegate first asks.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
