/*
 * Produces the ViewModelProvider.Factory for a view model. It resolves the lazy owner, which is
 * created on first access, and uses that owner's default factory when the owner offers one.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ScanCodeFragmentViewModelsDefault10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Use the owner's default factory, falling back to the fragment's.
    return ownerDelegate.value.let {
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here, so the
        // fragment's own default factory is returned instead.
        it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}
