package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class OwnerStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * Reading the lazy value here is what first resolves the owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
