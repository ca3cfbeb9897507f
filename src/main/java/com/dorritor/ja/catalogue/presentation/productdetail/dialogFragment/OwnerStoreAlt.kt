package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class OwnerStoreAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * Reading the lazy value here is what first resolves the owner on first use.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
