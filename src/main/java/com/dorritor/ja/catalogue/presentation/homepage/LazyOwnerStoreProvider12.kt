/*
 * Returns the view-model store of the lazily resolved owner.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class LazyOwnerStoreProvider12(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first call triggers the owner's lazy creation, and later calls reuse that same
        // owner.
        return ownerDelegate.value.viewModelStore
    }

}
