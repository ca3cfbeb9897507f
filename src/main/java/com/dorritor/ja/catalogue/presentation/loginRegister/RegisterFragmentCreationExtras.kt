/*
 * Supplies the CreationExtras for a ViewModel lookup: the caller's producer wins when one is
 * given, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RegisterFragmentCreationExtras(private val extrasProducer:(()->CreationExtras)?,
                                     private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->CreationExtras{
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extrasProducer is null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let{ owner ->
            if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
