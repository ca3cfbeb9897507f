/*
 * Gives the same result as RegisterFragmentViewModelStore: the viewModelStore of whatever owner
 * the Lazy yields.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentViewModelStoreCopy(private val ownerDelegate: Lazy<ViewModelStoreOwner>):()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
