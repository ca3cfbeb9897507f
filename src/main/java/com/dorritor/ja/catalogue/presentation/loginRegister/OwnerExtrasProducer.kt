/*
 * Produces creation extras for a ViewModel: an explicit producer wins; otherwise the owner
 * supplies its default extras, or CreationExtras.Empty when it has no default factory.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                          private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value forces the Lazy to create the owner, but only when no extras
        // producer was given.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
