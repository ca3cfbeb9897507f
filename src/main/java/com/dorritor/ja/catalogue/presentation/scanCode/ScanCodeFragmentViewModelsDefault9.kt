/*
 * Supplies CreationExtras: the producer's result when present and non-null, else the lazily
 * resolved owner's default extras, else CreationExtras.Empty.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ScanCodeFragmentViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // If the owner lacks HasDefaultViewModelProviderFactory, as? yields null and Empty is
        // returned rather than failing.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
