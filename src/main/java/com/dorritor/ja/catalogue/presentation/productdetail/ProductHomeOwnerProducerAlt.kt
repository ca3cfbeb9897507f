/*
 * Defers owner resolution to ownerProducer, calling it anew on every invoke without caching.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ProductHomeOwnerProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = ownerProducer()
    }
