/*
 * Returns the factory used to build a view model, taking it from the lazily resolved store owner
 * when possible and from the captured fragment in every other case.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelFactory4(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var vmStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        // Reading ownerDelegate.value resolves the owner on first use, and both branches end at
        // the fragment's default factory unless the owner supplies its own.
        if ((vmStoreOwner is HasDefaultViewModelProviderFactory)) {
            val defaultFactory = vmStoreOwner.defaultViewModelProviderFactory
            return defaultFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
