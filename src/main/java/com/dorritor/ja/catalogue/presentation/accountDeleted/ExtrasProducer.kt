/*
 * Resolves view-model creation extras in a fixed order: the caller's producer, then the owner's
 * defaults, then an empty set.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Reading owner.value initializes the lazy owner; an owner without a default factory
        // yields CreationExtras.Empty, never null.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
