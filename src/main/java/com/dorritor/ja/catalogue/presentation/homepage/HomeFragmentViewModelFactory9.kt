/*
 * Resolves a view model factory by asking the lazily obtained store owner first, then falling back
 * to the captured fragment's default factory.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelFactory9(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var vmStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        // The fragment's factory is used when the owner lacks the default-factory interface, and
        // also when the owner's factory comes back null.
        if ((vmStoreOwner is HasDefaultViewModelProviderFactory)) {
            val defaultFactory = vmStoreOwner.defaultViewModelProviderFactory
            return defaultFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
