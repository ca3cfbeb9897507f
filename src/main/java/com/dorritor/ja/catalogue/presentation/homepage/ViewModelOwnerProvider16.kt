/*
 * Forwards each call to the given owner producer and returns its result.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider16(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {

        // Nothing is cached, so every call runs the producer again.
        return ownerProducer()

    }

}
