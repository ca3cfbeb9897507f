/*
 * Forwards to the wrapped producer with no caching, so it runs on every invoke.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
