/*
 * Calls the supplied producer on every invoke without caching, so the owner is resolved again each
 * time.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
