/*
 * Picks ViewModel creation extras in order: the given producer's result, then the owner's default
 * extras if the owner has a default factory, and finally CreationExtras.Empty; the owner lazy is
 * only read when no producer is given.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
