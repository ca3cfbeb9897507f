/*
 * Gives the ViewModelStore of the lazily held owner. Reading ownerDelegate.value resolves the
 * owner on the first call, and later calls reuse it.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ScanCodeFragmentViewModelsDefault13(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
