/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that owner on the first
 * call.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider12(
    private val argDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore
{
    override fun invoke() = argDelegate.value.viewModelStore
}
