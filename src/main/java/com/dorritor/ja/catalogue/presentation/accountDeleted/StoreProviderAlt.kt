/*
 * Returns the owner's view-model store; the first call initializes the lazy owner and later calls
 * reuse it.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProviderAlt(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
