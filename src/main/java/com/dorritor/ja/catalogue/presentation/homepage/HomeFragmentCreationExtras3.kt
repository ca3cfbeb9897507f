/*
 * Builds the creation extras for a view model: non-null extras from the optional producer win, and
 * otherwise they come from the lazily resolved store owner.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeFragmentCreationExtras3(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        // Fall back to the owner's default extras, or empty ones if it provides none
        val vmStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        val defaultFactory = vmStoreOwner as? HasDefaultViewModelProviderFactory
        return defaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
