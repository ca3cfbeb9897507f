/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call
 * and reusing it afterwards.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductInfoViewModelStore7(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
