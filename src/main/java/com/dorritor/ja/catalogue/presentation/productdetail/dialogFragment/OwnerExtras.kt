/*
 * Supplies creation extras for a lazily resolved view model owner, trying three sources in turn.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Order: the producer's extras, else the owner's defaults if it implements
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty, so a result always exists;
     * the owner is resolved only when no producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
                                            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                                                ?.defaultViewModelCreationExtras
                                            ?: CreationExtras.Empty

}
