/*
 * Picks the ViewModelProvider.Factory for a lazily found owner: the owner's own default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the default factory of the
 * fragment passed in.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentViewModelFactory(private val thisViewModels: Fragment,
                                       private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call, and later calls reuse it.
        return ownerDelegate.value.let {  owner ->
            if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else thisViewModels.defaultViewModelProviderFactory
        }
    }
}
