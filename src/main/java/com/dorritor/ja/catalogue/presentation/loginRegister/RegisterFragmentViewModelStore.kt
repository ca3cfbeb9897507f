/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first
 * invoke.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>):()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
