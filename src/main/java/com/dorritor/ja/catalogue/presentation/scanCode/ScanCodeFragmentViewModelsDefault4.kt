/*
 * Supplies CreationExtras for a view-model lookup. It returns the caller's producer result if
 * there is one, else the lazily resolved owner's default extras, else CreationExtras.Empty.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ScanCodeFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading ownerDelegate.value resolves the Lazy on first use. An owner that is not a
        // HasDefaultViewModelProviderFactory makes as? yield null, which falls through to Empty.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
