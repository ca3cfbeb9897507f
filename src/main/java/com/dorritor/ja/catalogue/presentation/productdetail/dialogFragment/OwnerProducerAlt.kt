package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner returned by the given producer.
 */
class OwnerProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * The producer is called again on every invoke, with no caching here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
