/*
 * Chooses the view model factory per call from a lazily resolved owner.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's one.
 */
class OwnerFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call; a plain
     * ViewModelStoreOwner without HasDefaultViewModelProviderFactory falls through to the
     * fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

}
