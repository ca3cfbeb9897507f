/*
 * Returns the viewModelStore of the owner in ownerDelegate. The first call resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScanCodeFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val owner = this.ownerDelegate.value
        return owner.viewModelStore
    }
}
