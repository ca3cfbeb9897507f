/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields at that
 * moment.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
