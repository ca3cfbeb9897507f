/*
 * Builds view-model CreationExtras in the same order: first the producer, then the owner's
 * defaults, then the empty set.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProductHomeExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extrasProducer is null, so providing a producer
        // skips reading ownerDelegate.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
