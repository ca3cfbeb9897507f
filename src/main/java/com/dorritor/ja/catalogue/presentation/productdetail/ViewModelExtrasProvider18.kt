/*
 * Resolves CreationExtras in order: the explicit producer, then the owner's default extras if it
 * provides a default factory, then CreationExtras.Empty.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider18(
    private val extrasProducer: (() -> CreationExtras)?,
    private val argDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when the producer is null or returns null.
        return extrasProducer?.invoke()
            ?: (argDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
