/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is created on the first call
 * and reused on later calls.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
