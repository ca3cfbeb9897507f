/*
 * Chooses the CreationExtras used when a view model is created. It resolves the lazy owner only
 * when the optional extrasProducer is absent or returns null.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ScanCodeFragmentViewModelsDefault14(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // Producer's extras first, then the owner's defaults, then empty extras.
    return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            // Example: with no extrasProducer and an owner that is not a
            // HasDefaultViewModelProviderFactory, both steps give null, so CreationExtras.Empty is
            // returned.
            it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
