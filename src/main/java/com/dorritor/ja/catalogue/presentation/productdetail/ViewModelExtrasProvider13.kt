/*
 * Supplies CreationExtras for creating a ViewModel. It uses the given producer's result first,
 * then the owner's default extras if the owner has a default factory, and finally
 * CreationExtras.Empty.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider13(
    private val extrasProducer: (() -> CreationExtras)?,
    private val argDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading argDelegate.value initializes the lazy owner here.
        return extrasProducer?.invoke()
            ?: (argDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
