/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the Lazy to
 * create that owner.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
