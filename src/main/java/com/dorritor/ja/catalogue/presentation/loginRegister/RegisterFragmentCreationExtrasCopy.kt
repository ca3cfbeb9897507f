/*
 * Chooses CreationExtras the same way as RegisterFragmentCreationExtras: an explicit producer
 * first, then defaults from an owner implementing HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty for any other owner.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RegisterFragmentCreationExtrasCopy(private val extrasProducer:(()->CreationExtras)?,
                                         private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let{ owner ->
            if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
