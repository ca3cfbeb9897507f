/*
 * Gives the ViewModelStore of the owner held in a Lazy; the owner is resolved when first invoked
 * and ViewModels then share that owner's lifetime.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LoginFragmentOwnerViewModelStoreCopy(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
